/*
 * Loads config.properties from the class path on the first get and answers every later call from
 * that cached Properties. A missing file leaves it empty, so every key returns null.
 */
package cn.zenteria.mobile.comm.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 读取类路径根目录下 config.properties 中的配置项
 */
public final class ConfigLoader {

	private static Properties properties;

	/**
	 * 配置项的值；没有该项时返回 null
	 */
	public static synchronized String get(String key) {
		if (properties == null) {
			properties = new Properties();
			InputStream in = ConfigLoader.class.getClassLoader().getResourceAsStream("config.properties");
			if (in != null) {
				try {
					properties.load(in);
					in.close();
				} catch (IOException e) {
					throw new IllegalStateException("配置文件读取失败", e);
				}
			}
		}
		return properties.getProperty(key);
	}
}

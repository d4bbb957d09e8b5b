/*
 * Turns an HTTP body into the caller's response type with Gson, then checks its status code, so
 * the caller gets either an accepted object or an exception. Checks run in order: null body, null
 * parse result, empty code, "02", "05", then the accepted forms. Any other code becomes an
 * ErrorException that carries the code and message.
 */
package cn.zenteria.mobile.yourmart.remote.response;

import cn.zenteria.mobile.comm.exception.service.ProgramException;
import cn.zenteria.mobile.comm.exception.service.ResponseException;
import cn.zenteria.mobile.comm.exception.service.TokenException;
import cn.zenteria.mobile.comm.remote.response.Response;
import cn.zenteria.mobile.yourmart.exception.ErrorException;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 返回报文解析/校验
 */
public final class ResponseParser
{

	public static <T> T parse(String httpBody, Type returnType)
			throws ResponseException, TokenException, ProgramException, ErrorException
	{
		T type;
		if (null == httpBody)
		{
			throw new ResponseException("返回数据报文为空");
		}
		// Gson returns null for an empty body, so the check below covers "" as well as a body
		// holding only JSON null. Malformed JSON throws Gson's unchecked JsonSyntaxException,
		// which passes straight out of this method.
		type = new Gson().fromJson(httpBody, returnType);
		if (null == type)
		{
			throw new ResponseException("返回报文转化为空异常");
		}
		// returnType must resolve to a Response subclass, or this cast throws ClassCastException.
		Response response = (Response) type;
		if (null == response.getCode() || response.getCode().equals(""))
		{
			throw new ResponseException("返回报文转化状态码为空异常");
		}
		if (response.getCode().equals("02"))
		{
			throw new TokenException(response.getMsg() + ":" + response.getCode());
		}
		if (response.getCode().equals("05"))
		{
			throw new ProgramException(response.getMsg() + ":" + response.getCode());
		}
		// "ok" and "ok1" pass by prefix and "OK" by equality, but "Ok" or "OKAY" fall through to
		// ErrorException.
		if (response.getCode().startsWith("ok") || response.getCode().equals("OK"))
		{
			return type;
		}
		else
		{
			throw new ErrorException(response.getCode(), response.getMsg());
		}
	}

}

/*
 * Stand-in for the Weixin (WeChat) SDK's pay request, under the obfuscated name that
 * comm/securepay/weixin uses (com.a.a.a.d.b); it does no network work. Fields as the caller fills
 * them: a_4 appId, b partnerId, c prepayId, d nonceStr, e timeStamp, f package ("Sign=..."),
 * g sign.
 */
package com.a.a.a.d;

public class b {
	public String a_4;
	public String b;
	public String c;
	public String d;
	public String e;
	public String f;
	public String g;
}

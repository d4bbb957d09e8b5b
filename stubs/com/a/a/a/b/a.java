/*
 * Stand-in for the Weixin (WeChat) SDK's app API, under the obfuscated name that
 * comm/securepay/weixin uses (com.a.a.a.b.a); it does no network work. Payment is a billing
 * service this stand-in does not provide: a(request) (send the pay request) never reaches a
 * Weixin app and answers false, so an order sent this way stays unpaid.
 */
package com.a.a.a.b;

public class a {

	public boolean a(com.a.a.a.d.b request) {
		return false;
	}
}

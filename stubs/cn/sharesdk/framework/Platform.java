/*
 * Stand-in for ShareSDK (cn.sharesdk.framework), written from the app's calls; it does no network
 * work. Social sign-in is a service this stand-in does not provide: no account is ever bound
 * (isValid() is false), and authorize() reports onError(platform, ACTION_AUTHORIZING,
 * UnsupportedOperationException) to the listener at once, never onComplete.
 */
package cn.sharesdk.framework;

public class Platform {
	private static final int ACTION_AUTHORIZING = 1;

	private final String name;
	private PlatformActionListener listener;

	Platform(String name) {
		this.name = name;
	}

	public boolean isValid() {
		return false;
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	public void authorize() {
		if (listener != null) {
			listener.onError(this, ACTION_AUTHORIZING,
					new UnsupportedOperationException(name + " sign-in is not available"));
		}
	}

	/** There is never a bound account to remove. */
	public void removeAccount() {
	}
}

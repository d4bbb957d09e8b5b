/*
 * Stand-in for ShareSDK's one-key share sheet (onekeyshare), written from the app's calls; it does
 * no network work. The same sheet as ShareParams under its short setter names.
 */
package onekeyshare;

public class OnekeyShare extends ShareParams {

	/** reset() */
	public void a() {
		reset();
	}

	/** setTitle */
	public void a(String title) {
		setTitle(title);
	}

	/** setName */
	public void b(String name) {
		setName(name);
	}

	/** setDescription */
	public void c(String description) {
		setDescription(description);
	}

	/** setImageUrl */
	public void d(String imageUrl) {
		setImageUrl(imageUrl);
	}

	/** setUrl */
	public void e(String url) {
		setUrl(url);
	}
}

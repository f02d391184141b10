// Stand-in for ShareSDK's cn.sharesdk.onekeyshare.OnekeyShare, written from the app's calls: setTitle,
// setTitleUrl, setText, setImageUrl, setUrl, show(Context). show() hands the share to Android's chooser:
// ACTION_SEND text/plain with EXTRA_SUBJECT = title and EXTRA_TEXT = text + " " + url.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;

public class OnekeyShare {
    private String title;
    private String text;
    private String url;

    public void setTitle(String title) {
        this.title = title;
    }

    /** Not shared: the app sets the same link as setUrl. */
    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
        this.text = text;
    }

    /** Not shared: a text/plain share carries no image. */
    public void setImageUrl(String imageUrl) {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void show(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        // An unset text or url is shared as the word "null".
        send.putExtra(Intent.EXTRA_TEXT, text + " " + url);
        context.startActivity(Intent.createChooser(send, title));
    }
}

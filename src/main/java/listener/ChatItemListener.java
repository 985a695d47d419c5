/*
 * onImageClick gets small before big; TalkActionListener uses the reverse order.
 */
package listener;

/** An image tapped in a chat list: the thumbnail and the full image. */
public interface ChatItemListener {
    void onImageClick(String small, String big);
}

/*
 * Note the argument order in onImageClick: big comes before small, the reverse of
 * ChatItemListener.
 */
package listener;

import com.prironex.model.TalkListResponse;

/** What the talk and around list adapters report to their fragment. */
public interface TalkActionListener {
    void onFooterClick();

    void onTalkClick(TalkListResponse.talkDtoList talk);

    void onMyTalkClick();

    void onImageClick(String big, String small);
}

package com.zalbera.jjrb.caifu.ui.interfa;

/**
 * Callback to delete a comment, given its position and a type.
 */
public interface CommentEvent {
    void delComment(int position,int type);
}

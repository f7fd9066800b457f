package com.zalbera.jjrb.caifu.xmpp.service;

/**
 * Told by XXService, on the main thread, how the chat connection stands: 1 logged in, 0 not
 * connected (reason says why, or null after a logout).
 */
public interface IConnectionStatusCallback {
    void connectionStatusChanged(int connectedState, String reason);
}

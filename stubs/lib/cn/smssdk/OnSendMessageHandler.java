// Stands in for cn.smssdk.OnSendMessageHandler (not served): asked before a code is requested;
// answering true stops the request.
package cn.smssdk;

public interface OnSendMessageHandler {
    boolean onSendMessage(String country, String phone);
}

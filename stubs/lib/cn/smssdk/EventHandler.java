// Stands in for cn.smssdk.EventHandler (not served): receives SMSSDK's results.
package cn.smssdk;

public abstract class EventHandler {
    public abstract void afterEvent(int event, int result, Object data);
}

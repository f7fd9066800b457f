/*
 * All connection work, meaning login, logout and send, is queued on one executor thread.
 * mConnection is read and replaced only there, and calls run in the order made. So a sendMessage
 * made right after Login runs once that login attempt ends, and fails if the attempt failed.
 * Received messages arrive on Smack's listener thread and go out as EventBus posts. Connection
 * status is handed to the main thread through mHandler and then to the single registered callback.
 */
package com.zalbera.jjrb.caifu.xmpp.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.DB;
import com.zalbera.jjrb.caifu.data.entity.Event.XMPPMessage;
import com.zalbera.jjrb.caifu.data.entity.logic.CacheMessage;
import com.zalbera.jjrb.caifu.data.entity.logic.NewMessage;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.xmpp.util.L;
import com.zalbera.jjrb.caifu.xmpp.util.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.filter.AndFilter;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.filter.MessageWithBodiesFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jxmpp.jid.impl.JidCreate;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The chat connection (XMPP, on the API's host; port from the system property caifu.xmpp.port,
 * default 5222). It logs in as the account and password UserManager stored, sends chat messages
 * to bare userIds and turns each received one into a NewMessage row and event plus an XMPPMessage
 * event. Network work runs on one background thread, in call order. It runs in the app's process:
 * callers bind it and cast the binder.
 */
public class XXService extends Service {

    /**
     * Returned from every bind; getService hands back this instance.
     */
    private final XXBinder mBinder = new XXBinder();
    /**
     * A single thread, so login, logout and sends never overlap and keep their order.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Used to deliver status callbacks on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only after connect and login both succeed, and set back to null by logout.
     */
    private XMPPTCPConnection mConnection;
    /**
     * Only one listener at a time; registering replaces the one before.
     */
    private IConnectionStatusCallback mCallback;

    public class XXBinder extends Binder {
        public XXService getService() {
            return XXService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started with startForegroundService from Android O on, so it must go to the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel("chat", getString(R.string.app_name), NotificationManager.IMPORTANCE_MIN));
            startForeground(1, new Notification.Builder(this, "chat").setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle(getString(R.string.app_name)).build());
        }
        // START_STICKY asks the system to recreate the service if its process is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // logout is queued ahead of shutdown, and shutdown still runs tasks already queued, so the
        // disconnect happens.
        logout();
        mExecutor.shutdown();
        super.onDestroy();
    }

    public void registerConnectionStatusCallback(IConnectionStatusCallback callback) {
        mCallback = callback;
    }

    public void unRegisterConnectionStatusCallback() {
        mCallback = null;
    }

    /**
     * Logs in unless already logged in; the callback hears the outcome.
     */
    public void Login() {
        // Credentials are read when Login is called, not when the task runs. A missing key gives
        // an empty string.
        final String account = PreferenceUtils.getPrefString(this, "account", "");
        final String password = PreferenceUtils.getPrefString(this, "password", "");
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The check runs inside the task, so a second Login queued behind a successful one
                // does nothing.
                if (mConnection != null && mConnection.isAuthenticated()) {
                    return;
                }
                XMPPTCPConnection connection = null;
                try {
                    // The XMPP domain and the host are both the API host. Integer.getInteger falls
                    // back to 5222 when the property is unset or not a number.
                    connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                            .setXmppDomain(Request.MSG_SERVER_URL)
                            .setHostAddressByNameOrIp(Request.MSG_SERVER_URL)
                            .setPort(Integer.getInteger("caifu.xmpp.port", 5222))
                            .setUsernameAndPassword(account, password).build());
                    // Only chat messages that have a body pass the filter. The sender's localpart
                    // is used as their userId.
                    connection.addAsyncStanzaListener(new StanzaListener() {
                        @Override
                        public void processStanza(Stanza packet) {
                            received(account, packet.getFrom().getLocalpartOrNull().toString(), ((Message) packet).getBody());
                        }
                    }, new AndFilter(MessageTypeFilter.CHAT, MessageWithBodiesFilter.INSTANCE));
                    // Only a close caused by an error is reported here; logout reports its own
                    // status.
                    connection.addConnectionListener(new ConnectionListener() {
                        @Override
                        public void connectionClosedOnError(Exception e) {
                            status(0, e.getMessage());
                        }
                    });
                    connection.connect().login();
                    // The field is assigned only after login, so a failed attempt leaves the
                    // previous value in place.
                    mConnection = connection;
                    status(1, null);
                } catch (Exception e) {
                    L.e(XXService.class, "login failed: " + e);
                    // Closes a connection that got partway before failing.
                    if (connection != null) {
                        connection.disconnect();
                    }
                    status(0, e.getMessage());
                }
            }
        });
    }

    /**
     * Disconnects and reports state 0 with no reason, but only if a connection exists.
     */
    public void logout() {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (mConnection != null) {
                    mConnection.disconnect();
                    mConnection = null;
                    status(0, null);
                }
            }
        });
    }

    /**
     * Sends content to the user receiver. Once it is out, the CacheMessage row cacheID is deleted
     * and the message is posted as an XMPPMessage; otherwise the row stays and marks it failed.
     */
    public void sendMessage(final int cacheID, final String receiver, final String content) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Throws when not logged in or not connected.
                    mConnection.sendStanza(mConnection.getStanzaFactory().buildMessageStanza()
                            .to(JidCreate.entityBareFrom(receiver + "@" + mConnection.getXMPPServiceDomain()))
                            .ofType(Message.Type.chat).setBody(content).build());
                    // The row is deleted only after sendStanza returns. On any failure the row
                    // stays and no event is posted.
                    DB.getDbManager().deleteById(CacheMessage.class, cacheID);
                    XMPPMessage message = new XMPPMessage(mConnection.getUser().getLocalpart().toString(), content, System.currentTimeMillis());
                    message.receiver = receiver;
                    message.cacheID = cacheID;
                    // Posted from the executor thread. ChatActivity's subscriber uses
                    // ThreadMode.MAIN, so EventBus delivers it on the main thread.
                    EventBus.getDefault().post(message);
                } catch (Exception e) {
                    L.e(XXService.class, "send failed: " + e);
                }
            }
        });
    }

    /**
     * The sender must be a decimal userId. parseInt throws otherwise, before anything is saved or
     * posted.
     */
    private void received(String account, String sender, String content) {
        NewMessage newMessage = new NewMessage();
        newMessage.userID = Integer.parseInt(sender);
        try {
            DB.getDbManager().save(newMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted even when saving the row failed.
        EventBus.getDefault().post(newMessage);
        XMPPMessage message = new XMPPMessage(sender, content, System.currentTimeMillis());
        // The receiver is the account name this service logged in with.
        message.receiver = account;
        EventBus.getDefault().post(message);
    }

    /**
     * The callback is looked up when the posted task runs, so a callback unregistered in between
     * is not called.
     */
    private void status(final int state, final String reason) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.connectionStatusChanged(state, reason);
                }
            }
        });
    }
}

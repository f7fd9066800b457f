// Stands in for the chat server (XMPP, on the API's host, port caifu.xmpp.port) with Apache Vysper.
// Accounts are the backend's users: account = userId, password "token=<token>" of a live token.
// Chat messages are routed by bare JID and held for an offline user until their next login; each
// one a client sends is recorded in the backend's chat log (Messages.chat), and logins and logouts
// in its online list (Messages.online). Vysper offers login only after STARTTLS: its certificate
// (CN = the host) is made at start with keytool and this JVM trusts it (javax.net.ssl.trustStore).
package stubserver;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;
import org.apache.vysper.mina.MinaBackedSessionContext;
import org.apache.vysper.mina.XmppIoHandlerAdapter;
import org.apache.vysper.mina.codec.XMPPProtocolCodecFactory;
import org.apache.vysper.storage.OpenStorageProviderRegistry;
import org.apache.vysper.xml.fragment.XMLElement;
import org.apache.vysper.xmpp.addressing.Entity;
import org.apache.vysper.xmpp.authorization.AccountManagement;
import org.apache.vysper.xmpp.authorization.UserAuthorization;
import org.apache.vysper.xmpp.delivery.StanzaRelayBroker;
import org.apache.vysper.xmpp.delivery.failure.ReturnErrorToSenderFailureStrategy;
import org.apache.vysper.xmpp.delivery.inbound.DeliveringInternalInboundStanzaRelay;
import org.apache.vysper.xmpp.modules.extension.xep0160_offline_storage.MemoryOfflineStorageProvider;
import org.apache.vysper.xmpp.modules.roster.persistence.MemoryRosterManager;
import org.apache.vysper.xmpp.protocol.SessionStateHolder;
import org.apache.vysper.xmpp.server.DefaultServerRuntimeContext;
import org.apache.vysper.xmpp.server.Endpoint;
import org.apache.vysper.xmpp.server.ServerRuntimeContext;
import org.apache.vysper.xmpp.server.XMPPServer;
import org.apache.vysper.xmpp.stanza.PresenceStanza;
import org.apache.vysper.xmpp.stanza.Stanza;
import org.apache.vysper.xmpp.state.presence.SimplePresenceCache;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class Chat {
    static void start(Server s, String host, int port) throws Exception {
        String ks = new File(Files.createTempDirectory("chat").toFile(), "chat.p12").getPath(), pass = "chatpass";
        new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "RSA", "-alias", "chat",
                "-dname", "CN=" + host, "-ext", "SAN=dns:" + host, "-validity", "3650", "-keystore", ks, "-storepass", pass)
                .inheritIO().start().waitFor();
        System.setProperty("javax.net.ssl.trustStore", ks);
        System.setProperty("javax.net.ssl.trustStorePassword", pass);

        OpenStorageProviderRegistry reg = new OpenStorageProviderRegistry();
        reg.add(new Accounts(s));
        reg.add(new MemoryRosterManager());
        reg.add(new MemoryOfflineStorageProvider());
        XMPPServer x = new XMPPServer(host);
        x.setStorageProviderRegistry(reg);
        x.setTLSCertificateInfo(new FileInputStream(ks), pass);
        x.addEndpoint(new Endpoint() {
            final NioSocketAcceptor a = new NioSocketAcceptor();

            // Vysper handles a session's stanzas on several threads at once, and its session writes each stanza as a
            // stream header (prolog, no closing tag) until its write of the header has returned: a reply to what the
            // client sent on receiving the header could go out as a second header. A session writes one at a time.
            public void setServerRuntimeContext(ServerRuntimeContext c) {
                XmppIoHandlerAdapter h = new XmppIoHandlerAdapter() {
                    @Override
                    public void sessionCreated(IoSession session) {
                        SessionStateHolder state = new SessionStateHolder();
                        session.setAttribute(ATTRIBUTE_VYSPER_SESSION, new MinaBackedSessionContext(c, state, session) {
                            @Override
                            public synchronized void write(Stanza stanza) { super.write(stanza); }

                            @Override
                            public synchronized void setIsReopeningXMLStream() { super.setIsReopeningXMLStream(); }
                        });
                        session.setAttribute(ATTRIBUTE_VYSPER_SESSIONSTATEHOLDER, state);
                    }
                };
                h.setServerRuntimeContext(c);
                a.setHandler(h);
            }

            // Vysper's TCPEndpoint, plus an answer to a client's closing stream tag, which Vysper leaves
            // unanswered: each logout would wait out the client's timeout.
            public void start() throws IOException {
                a.getFilterChain().addLast("bye", new IoFilterAdapter() {
                    @Override
                    public void messageReceived(NextFilter next, IoSession session, Object m) throws Exception {
                        if (m instanceof IoBuffer && ((IoBuffer) m).duplicate().getString(StandardCharsets.UTF_8.newDecoder()).contains("</stream:stream>"))
                            session.write(IoBuffer.wrap("</stream:stream>".getBytes(StandardCharsets.UTF_8)));
                        next.messageReceived(session, m);
                    }
                });
                a.getFilterChain().addLast("xmppCodec", new ProtocolCodecFilter(new XMPPProtocolCodecFactory()));
                a.setReuseAddress(true);
                a.bind(new InetSocketAddress(port));
            }

            public void stop() { a.dispose(); }
        });
        x.start();

        DefaultServerRuntimeContext c = (DefaultServerRuntimeContext) x.getServerRuntimeContext();
        c.setPresenceCache(new SimplePresenceCache() {
            @Override
            protected void put0(Entity u, PresenceStanza p) {
                super.put0(u, p);
                Messages.online(s, Integer.parseInt(u.getNode()), true);
            }

            @Override
            public void remove(Entity u) {
                super.remove(u);
                Messages.online(s, Integer.parseInt(u.getNode()), false);
            }
        });
        // A message from a client comes with the "return error to sender" strategy; held messages
        // handed out at login pass again with another one and are not recorded twice.
        DeliveringInternalInboundStanzaRelay inner = new DeliveringInternalInboundStanzaRelay(c.getServerEnitity(), c.getResourceRegistry(), reg);
        inner.setServerRuntimeContext(c);
        ((StanzaRelayBroker) c.getStanzaRelay()).setInternalRelay((to, st, f) -> {
            if (f instanceof ReturnErrorToSenderFailureStrategy && "message".equals(st.getName()) && "chat".equals(st.getAttributeValue("type"))) {
                XMLElement body = st.getInnerElementsNamed("body").stream().findFirst().orElse(null);
                if (body != null && body.getInnerText() != null)
                    Messages.chat(s, Integer.parseInt(st.getFrom().getNode()), Integer.parseInt(to.getNode()), body.getInnerText().getText());
            }
            inner.relay(to, st, f);
        });
        Server.log("chat server on port " + port);
    }

    /** The backend's users, logging in with a token it issued. */
    static final class Accounts implements UserAuthorization, AccountManagement {
        final Server s;

        Accounts(Server s) { this.s = s; }

        public boolean verifyCredentials(Entity jid, String password, Object credentials) {
            return verifyCredentials(jid.getFullQualifiedName(), password, credentials);
        }

        public boolean verifyCredentials(String user, String password, Object credentials) {
            String id = user.replaceAll("@.*", "");
            return Messages.onServer(s, () -> {
                JSONObject t = password.startsWith("token=") ? s.one("tokens", "token", password.substring(6)) : null;
                return t != null && t.getLongValue("expires") > Server.now() && id.equals(t.getString("userId"));
            });
        }

        public boolean verifyAccountExists(Entity jid) {
            return Messages.onServer(s, () -> s.one("users", "userId", jid.getNode()) != null);
        }

        public void addUser(Entity jid, String password) { throw new UnsupportedOperationException(); }

        public void changePassword(Entity jid, String password) { throw new UnsupportedOperationException(); }
    }
}

// Stand-in for the chat module's service (a server that can't be had), on loopback, state in memory, seeded
// from chat-data.json: its HTTP endpoints (POST with JSON bodies; replies {"success":true,"data":…} or
// {"success":false,"code","msg"}) and its TCP socket speaking the project's protobuf (varint32-framed
// ProtocolBase.Message both ways): merchant, introduction and common problems, customers and their tokens,
// rooms "<dataCenterId>-<merchantId>-<token>" with their history, server ids, acks and read receipts,
// agent join and group switch. A tester plays the agent over plain HTTP: POST /agent/send {"room"?, "text"}
// (joins an agent first if none has) and POST /agent/read {"room"?} (the agent reads the user's messages).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.util.AttributeKey;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.belmevel.sdk.im.protobuf.Chat;
import net.belmevel.sdk.im.protobuf.ProtocolBase;
import net.belmevel.sdk.im.protobuf.ProtocolBase.CMD;
import net.belmevel.sdk.im.protobuf.ProtocolBase.Message;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Buffer;

public class ChatServer {
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AttributeKey<String> TOKEN = AttributeKey.valueOf("token");

    /** One message of a room's history. status: 1 sent, 2 received, 3 read. */
    public static class Msg {
        public long id, sequence, time;
        public String uuid, content, senderInfo, senderName;
        public boolean fromGuest;
        public int contentType, status;
    }

    static class Room {
        String code, token;
        JsonObject group;
        boolean joined;
        final List<Msg> history = new ArrayList<>();
    }

    private final HttpServer http;
    private final NioEventLoopGroup loop = new NioEventLoopGroup(1);
    private final Channel tcp;
    private final JsonObject merchant;
    private final JsonArray groups, problems;
    private final long dataCenterId, merchantId;
    private final Map<String, String> tokens = new HashMap<>();  // customer id -> token
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final Map<String, Channel> online = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private Room lastRoom;
    private long nextId = 10001;

    /** Starts on 127.0.0.1 (port 0: any free port) with stubs/standin/chat-data.json under the project's base dir. */
    public static ChatServer start(int httpPort, int tcpPort) throws IOException {
        String base = System.getProperty("basedir", System.getProperty("user.dir"));
        File file = new File(base, "stubs/standin/chat-data.json");
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        ChatServer server = new ChatServer(httpPort, tcpPort, JsonParser.parseString(text).getAsJsonObject());
        server.http.start();
        System.out.println("[chat] listening on " + server.url() + ", socket " + server.tcpPort());
        return server;
    }

    private ChatServer(int httpPort, int tcpPort, JsonObject data) throws IOException {
        dataCenterId = data.get("dataCenterId").getAsLong();
        merchant = data.getAsJsonObject("merchant");
        merchantId = merchant.get("id").getAsLong();
        groups = data.getAsJsonArray("groups");
        problems = data.getAsJsonArray("problems");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/", this::handle);
        tcp = new ServerBootstrap().group(loop).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new ProtobufVarint32FrameDecoder(),
                                new ProtobufDecoder(Message.getDefaultInstance()),
                                new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder(), new Session());
                    }
                })
                .bind("127.0.0.1", tcpPort).syncUninterruptibly().channel();
    }

    /** Base URL of the HTTP side, like http://127.0.0.1:PORT */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public int tcpPort() {
        return ((InetSocketAddress) tcp.localAddress()).getPort();
    }

    /** Stops both sides; connected clients see their socket closed. */
    public void stop() {
        http.stop(0);
        tcp.close().syncUninterruptibly();
        loop.shutdownGracefully(0, 1, TimeUnit.SECONDS).syncUninterruptibly();
    }

    /** The agent sends a text to the room (null: the last active room), after joining if no agent has. */
    public synchronized Msg agentSend(String roomCode, String text) {
        Room room = room(roomCode);
        if (!room.joined) {
            join(room);
        }
        JsonObject group = group(room);
        Msg msg = new Msg();
        msg.id = nextId++;
        msg.uuid = UUID.randomUUID().toString();
        msg.sequence = msg.time = System.currentTimeMillis();
        msg.contentType = ProtocolBase.CONTENT_TYPE.TEXT_VALUE;
        msg.content = text;
        msg.senderInfo = agentInfo(group);
        msg.senderName = group.get("agent").getAsString();
        msg.status = 1;
        room.history.add(msg);
        Channel ch = online.get(room.token);
        if (ch != null) {
            Chat.MessageRequest request = Chat.MessageRequest.newBuilder()
                    .setSenderInfo(msg.senderInfo).setFromUserNickName(msg.senderName)
                    .setFromUserType(ProtocolBase.USER_TYPE.CUSTOMER).setToUserType(ProtocolBase.USER_TYPE.GUEST)
                    .setReceiverInfo(room.token).setHouseInfo(room.code)
                    .setContentType(ProtocolBase.CONTENT_TYPE.TEXT)
                    .setContent(ByteString.copyFromUtf8(text)).setToUserTypeLong(group.get("skillGroupId").getAsLong()).build();
            ch.writeAndFlush(envelope(CMD.Message_Request, msg.uuid, msg.sequence, msg.id, msg.senderInfo)
                    .setRequest(Any.newBuilder().setValue(request.toByteString())).build());
        }
        return msg;
    }

    /** The agent reads the room (null: the last active room): the user's messages turn read, and the user is told. */
    public synchronized int agentRead(String roomCode) {
        Room room = room(roomCode);
        int count = 0;
        for (Msg msg : room.history) {
            if (msg.fromGuest && msg.status < 3) {
                msg.status = 3;
                count++;
                Channel ch = online.get(room.token);
                if (ch != null) {
                    Chat.ChangeMessageType change = Chat.ChangeMessageType.newBuilder()
                            .setSenderInfo(agentInfo(group(room))).setReceiverInfo(room.token).setHouseInfo(room.code)
                            .setMessageId(msg.id).setMessageStatusType(ProtocolBase.MESSAGE_STATUS_TYPE.READED).build();
                    ch.writeAndFlush(envelope(CMD.Change_MessageType, UUID.randomUUID().toString(), System.currentTimeMillis(), 0, room.token)
                            .setRequest(Any.newBuilder().setValue(change.toByteString())).build());
                }
            }
        }
        return count;
    }

    /** Whether the room's user is connected (null: the last active room). */
    public synchronized boolean online(String roomCode) {
        return online.containsKey(room(roomCode).token);
    }

    /** A copy of the room's history (null: the last active room). */
    public synchronized List<Msg> messages(String roomCode) {
        return new ArrayList<>(room(roomCode).history);
    }

    private Room room(String code) {
        Room room = code != null ? rooms.get(code) : lastRoom;
        if (room == null) {
            throw new IllegalArgumentException("no room " + code);
        }
        return room;
    }

    private JsonObject group(Room room) {
        if (room.group == null) {
            room.group = groups.get(0).getAsJsonObject();
        }
        return room.group;
    }

    private static String agentInfo(JsonObject group) {
        return "agent-" + group.get("skillGroupId").getAsLong();
    }

    private String roomCode(String token) {
        return dataCenterId + "-" + merchantId + "-" + token;
    }

    // ---------------------------------------------------------------- socket

    private Message.Builder envelope(CMD cmd, String uuid, long sequence, long messageId, String senderInfo) {
        Message.Builder m = Message.newBuilder().setCmd(cmd).setVersion("1.0.0").setPlatform("server")
                .setMessageUUID(uuid).setSequence(sequence).setTimeStamp(System.currentTimeMillis())
                .setMerchantId(merchantId).setSenderType(ProtocolBase.USER_TYPE.CUSTOMER).setSenderInfo(senderInfo);
        if (messageId != 0) {
            m.setMessageId(String.valueOf(messageId));
        }
        return m;
    }

    private Message reply(Message request, CMD cmd, ProtocolBase.MessageResponse response) {
        return envelope(cmd, request.getMessageUUID(), request.getSequence(), 0, "")
                .setResponse(Any.newBuilder().setValue(response.toByteString())).build();
    }

    private static ProtocolBase.MessageResponse response(boolean ok) {
        return ProtocolBase.MessageResponse.newBuilder()
                .setErrorCode(ok ? ProtocolBase.ERROR_CODE.SUCCESS : ProtocolBase.ERROR_CODE.FAILED).build();
    }

    /** The agent of the room's group joins: the user gets Join_Single if connected. */
    private void join(Room room) {
        JsonObject group = group(room);
        Channel ch = online.get(room.token);
        if (ch == null) {
            return;
        }
        Chat.JoinSingle join = Chat.JoinSingle.newBuilder().setSenderInfo(agentInfo(group))
                .setFromUserTypeLong(group.get("skillGroupId").getAsLong()).setCustomerName(group.get("agent").getAsString()).build();
        ch.writeAndFlush(envelope(CMD.Join_Single, UUID.randomUUID().toString(), System.currentTimeMillis(), nextId++, agentInfo(group))
                .setRequest(Any.newBuilder().setValue(join.toByteString())).build());
        room.joined = true;
    }

    /** The user reports an agent's message received or read: its status only rises. */
    private void raise(String roomCode, long id, int status) {
        Room room = rooms.get(roomCode);
        if (room != null) {
            for (Msg msg : room.history) {
                if (msg.id == id && !msg.fromGuest && msg.status < status) {
                    msg.status = status;
                }
            }
        }
    }

    private class Session extends SimpleChannelInboundHandler<Message> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Message m) throws InvalidProtocolBufferException {
            Channel ch = ctx.channel();
            synchronized (ChatServer.this) {
                String token = ch.attr(TOKEN).get();
                if (m.getCmd() == CMD.Login_Request) {
                    boolean ok = tokens.containsValue(m.getSenderInfo()) && m.getMerchantId() == merchantId;
                    if (ok) {
                        ch.attr(TOKEN).set(m.getSenderInfo());
                        online.put(m.getSenderInfo(), ch);
                        if (rooms.containsKey(roomCode(m.getSenderInfo()))) {
                            lastRoom = rooms.get(roomCode(m.getSenderInfo()));
                        }
                    }
                    System.out.println("[chat] login " + ok);
                    ch.writeAndFlush(reply(m, CMD.Login_Response, response(ok)));
                    return;
                }
                if (token == null) {
                    // nothing but login before login
                    ch.writeAndFlush(reply(m, CMD.Operation_Response, response(false)));
                    return;
                }
                Room room = rooms.get(roomCode(token));
                switch (m.getCmd()) {
                    case Keepalive_Request:
                        ch.writeAndFlush(reply(m, CMD.Keepalive_Response, response(true).toBuilder()
                                .setFromTimeStamp(m.getTimeStamp()).setTimestamp(System.currentTimeMillis()).build()));
                        break;
                    case Build_Single: {
                        if (room == null) {
                            room = new Room();
                            room.code = roomCode(token);
                            room.token = token;
                            rooms.put(room.code, room);
                        }
                        lastRoom = room;
                        System.out.println("[chat] room " + room.code);
                        ch.writeAndFlush(reply(m, CMD.Message_Response, response(true).toBuilder()
                                .setMessageStatusTypeValue(1).build()));
                        break;
                    }
                    case Message_Request: {
                        Chat.MessageRequest r = Chat.MessageRequest.parseFrom(m.getRequest().getValue());
                        if (room == null || !room.code.equals(r.getHouseInfo())) {
                            ch.writeAndFlush(reply(m, CMD.Message_Response, response(false)));
                            break;
                        }
                        Msg msg = null;
                        // a message sent again (no reply seen) keeps its first id
                        for (Msg old : room.history) {
                            if (old.fromGuest && old.uuid.equals(m.getMessageUUID())) {
                                msg = old;
                            }
                        }
                        if (msg == null) {
                            msg = new Msg();
                            msg.id = nextId++;
                            msg.uuid = m.getMessageUUID();
                            msg.sequence = m.getSequence();
                            msg.time = System.currentTimeMillis();
                            msg.fromGuest = true;
                            msg.contentType = r.getContentTypeValue();
                            msg.content = r.getContent().isEmpty() ? r.getExtend() : r.getContent().toStringUtf8();
                            msg.senderInfo = token;
                            msg.senderName = r.getFromUserNickName();
                            msg.status = 1;
                            room.history.add(msg);
                        }
                        lastRoom = room;
                        System.out.println("[chat] message " + msg.id + " " + msg.content);
                        ch.writeAndFlush(reply(m, CMD.Message_Response, response(true).toBuilder()
                                .setMessageId(String.valueOf(msg.id)).setMessageStatusTypeValue(1).build()));
                        break;
                    }
                    case Message_Ack_Request: {
                        Chat.MessageAck ack = Chat.MessageAck.parseFrom(m.getRequest().getValue());
                        raise(ack.getHouseInfo(), ack.getMessageId(), ack.getMessageStatusTypeValue());
                        break;
                    }
                    case Change_MessageType: {
                        Chat.ChangeMessageType change = Chat.ChangeMessageType.parseFrom(m.getRequest().getValue());
                        raise(change.getHouseInfo(), change.getMessageId(), change.getMessageStatusTypeValue());
                        break;
                    }
                    case KickoutCustomer: {
                        long groupId = Chat._KickOutCustomer.parseFrom(m.getRequest().getValue()).getNewCustomerTypeLong();
                        JsonObject group = null;
                        for (JsonElement e : groups) {
                            if (e.getAsJsonObject().get("skillGroupId").getAsLong() == groupId) {
                                group = e.getAsJsonObject();
                            }
                        }
                        if (room == null || group == null) {
                            ch.writeAndFlush(reply(m, CMD.Operation_Response, response(false)));
                            break;
                        }
                        room.group = group;
                        System.out.println("[chat] switch " + room.code + " to group " + groupId);
                        join(room);
                        break;
                    }
                    case Logout_Request:
                        online.remove(token, ch);
                        ch.close();
                        break;
                    default:
                        ch.writeAndFlush(reply(m, CMD.Operation_Response, response(false)));
                        break;
                }
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            synchronized (ChatServer.this) {
                String token = ctx.channel().attr(TOKEN).get();
                if (token != null) {
                    online.remove(token, ctx.channel());
                }
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            System.out.println("[chat] socket " + cause);
            ctx.close();
        }
    }

    // ---------------------------------------------------------------- HTTP

    private static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        if ("GET".equals(ex.getRequestMethod())) {
            byte[] out;
            String type;
            synchronized (this) {
                if (path.startsWith("/faq/")) {
                    JsonObject p = problem(problems, Long.parseLong(path.substring(5)));
                    out = p == null ? null : ("<html><body><h3>" + p.get("questionName").getAsString() + "</h3><p>"
                            + p.get("content").getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                } else {
                    out = files.get(path.substring(path.lastIndexOf('/') + 1));
                    type = "application/octet-stream";
                }
            }
            send(ex, out == null ? 404 : 200, type, out == null ? new byte[0] : out);
            return;
        }
        JsonObject r = new JsonObject();
        synchronized (this) {
            try {
                JsonElement data = path.endsWith("/uploadAvatar")
                        ? upload(body, ex.getRequestHeaders().getFirst("Content-Type"))
                        : dispatch(path, JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
                r.addProperty("success", true);
                r.add("data", data);
            } catch (Fail f) {
                r.addProperty("success", false);
                r.addProperty("code", f.code);
                r.addProperty("msg", f.getMessage());
            } catch (RuntimeException | IOException e) {
                r.addProperty("success", false);
                r.addProperty("code", "400");
                r.addProperty("msg", "参数错误");
            }
        }
        if (!path.endsWith("/getConnectEntry")) {
            System.out.println("[chat] " + path + " " + r.get("success"));
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(r).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private void checkMerchant(String id) {
        if (!String.valueOf(merchantId).equals(id)) {
            throw new Fail("404", "商户不存在");
        }
    }

    private JsonElement dispatch(String path, JsonObject f) {
        JsonObject o = new JsonObject();
        switch (path) {
            case "/api/app/merchant/findByModel":
                if (!merchant.get("key").getAsString().equals(str(f, "merchantKey"))) {
                    throw new Fail("404", "商户不存在");
                }
                o.addProperty("id", merchantId);
                o.addProperty("model", merchant.get("model").getAsLong());
                return o;
            case "/api/app/introduce/viewForApp": {
                checkMerchant(str(f, "merchantId"));
                JsonObject intro = merchant.getAsJsonObject("introduce");
                o.addProperty("id", 1);
                o.addProperty("merchantId", String.valueOf(merchantId));
                o.addProperty("icon", "");
                o.addProperty("title", intro.get("title").getAsString());
                o.addProperty("content", intro.get("content").getAsString());
                return o;
            }
            case "/api/app/commonProblem/queryAllCommonProblem":
                o.add("commonProblemVOS", problemVOS(problems, 0));
                return o;
            case "/api/app/customer/addOrUpdateCustomer": {
                String customerId = str(f, "customerId");
                if (customerId == null || customerId.isEmpty()) {
                    throw new Fail("400", "缺少客户ID");
                }
                return GSON.toJsonTree(tokens.computeIfAbsent(customerId, k -> new BigInteger(64, RANDOM).toString(16)));
            }
            case "/api/app/user/datacenter/queryDatacenterId":
                return GSON.toJsonTree(dataCenterId);
            case "/api/app/entry/getConnectEntry":
                o.addProperty("ip", "127.0.0.1");
                o.addProperty("tcpPort", tcpPort());
                o.addProperty("dubboPort", 0);
                o.addProperty("websocketPort", 0);
                o.addProperty("userId", 0);
                o.addProperty("userType", "GUEST");
                return o;
            case "/api/app/questionType/findByMerchantId": {
                checkMerchant(str(f, "merchantId"));
                JsonArray list = new JsonArray();
                for (JsonElement e : groups) {
                    JsonObject g = new JsonObject();
                    g.add("skillGroupId", e.getAsJsonObject().get("skillGroupId"));
                    g.add("content", e.getAsJsonObject().get("content"));
                    list.add(g);
                }
                return list;
            }
            case "/api/app/user/offline/queryAllMessage":
                return offline(str(f, "houseId"), f.get("currentPage").getAsInt(), f.get("pageSize").getAsInt());
            case "/agent/send":
                return GSON.toJsonTree(agentSend(str(f, "room"), str(f, "text")).id);
            case "/agent/read":
                return GSON.toJsonTree(agentRead(str(f, "room")));
        }
        throw new Fail("404", "未知请求");
    }

    private JsonObject offline(String roomCode, int page, int size) {
        Room room = roomCode == null ? null : rooms.get(roomCode);
        List<Msg> all = room == null ? new ArrayList<>() : room.history;
        int from = (int) Math.min((long) page * size, all.size());
        int to = (int) Math.min((long) from + size, all.size());
        JsonArray items = new JsonArray();
        for (Msg msg : all.subList(from, to)) {
            // the agent's messages reach the user here: received, unless read already
            if (!msg.fromGuest && msg.status < 2) {
                msg.status = 2;
            }
            JsonObject o = new JsonObject();
            o.addProperty("cmd", CMD.Message_Request_VALUE);
            o.addProperty("messageUUID", msg.uuid);
            o.addProperty("messageId", String.valueOf(msg.id));
            o.addProperty("sequence", msg.sequence);
            o.addProperty("chatRoomId", room.code);
            o.addProperty("houseId", room.code);
            o.addProperty("contentType", ProtocolBase.CONTENT_TYPE.forNumber(msg.contentType).name());
            o.addProperty("_content", Base64.getEncoder().encodeToString(msg.content.getBytes(StandardCharsets.UTF_8)));
            o.addProperty("jsonContent", msg.content);
            o.addProperty("senderType", msg.fromGuest ? "GUEST" : "CUSTOMER");
            o.addProperty("senderId", msg.senderInfo);
            o.addProperty("senderNickName", msg.senderName);
            o.addProperty("receiverId", msg.fromGuest ? agentInfo(group(room)) : room.token);
            o.addProperty("receiveType", msg.status);
            o.addProperty("timestamp", msg.time);
            items.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("pageNo", page);
        o.addProperty("pageSize", size);
        o.addProperty("count", all.size());
        o.add("data", items);
        return o;
    }

    private JsonArray problemVOS(JsonArray list, long fatherId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject p = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            long id = p.get("id").getAsLong();
            o.addProperty("id", id);
            o.addProperty("fatherId", fatherId);
            o.add("questionName", p.get("questionName"));
            o.addProperty("content", p.has("content") ? p.get("content").getAsString() : "");
            o.addProperty("icon", "");
            o.addProperty("link", url() + "/faq/" + id);
            o.addProperty("hasChild", p.has("childs"));
            if (p.has("childs")) {
                o.add("childs", problemVOS(p.getAsJsonArray("childs"), id));
            }
            out.add(o);
        }
        return out;
    }

    private static JsonObject problem(JsonArray list, long id) {
        for (JsonElement e : list) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("id").getAsLong() == id) {
                return p;
            }
            JsonObject child = p.has("childs") ? problem(p.getAsJsonArray("childs"), id) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The part "file" of a multipart/form-data body, kept and served back by GET at its url. */
    private JsonElement upload(byte[] body, String contentType) throws IOException {
        MultipartReader reader = new MultipartReader(new Buffer().write(body), MediaType.get(contentType).parameter("boundary"));
        for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
            String head = String.valueOf(part.headers().get("Content-Disposition"));
            if (head.contains("name=\"file\"")) {
                Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                String name = m.find() ? m.group(1) : "file";
                okio.ByteString file = part.body().readByteString();
                byte[] bytes = file.toByteArray();
                String suffix = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
                String md5 = file.md5().hex();
                files.put(md5 + "." + suffix, bytes);
                JsonObject o = new JsonObject();
                o.addProperty("name", name);
                o.addProperty("suffix", suffix);
                o.addProperty("md5", md5);
                o.addProperty("path", "/files/" + md5 + "." + suffix);
                o.addProperty("url", url() + "/files/" + md5 + "." + suffix);
                o.addProperty("size", bytes.length);
                return o;
            }
        }
        throw new Fail("400", "没有文件");
    }
}

/*
 * Maintains one TCP connection that exchanges varint32 length-prefixed protobuf Message frames
 * through Netty. The constructor prepares a bootstrap whose initializer gives each new channel a
 * fresh pipeline, and start or connect then dials on a background thread. When the channel becomes
 * active, the inbound handler stores its context, which isOpen, sendMessage and close all read. It
 * also notifies the response and starts a keep-alive timer. When the channel goes inactive, the
 * handler cancels the timer, notifies the response and clears the context. Received messages are
 * handed to a single-thread executor, so the response sees them off the event loop and in arrival
 * order.
 */
package net.belmevel.sdk.socket;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.ChannelPromise;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;

import java.net.InetSocketAddress;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.belmevel.sdk.a.XfLog;
import net.belmevel.sdk.a.XfStoreUser;
import net.belmevel.sdk.a.SdkConfig;
import net.belmevel.sdk.im.MessageBuilderHelper;
import net.belmevel.sdk.im.protobuf.ProtocolBase;

public class SocketClient implements INettyClient {
    private final static String TAG = "Netty_" + SocketClient.class.getSimpleName();

    /**
     * Suffix appended to TAG in every log line, so the logs of different clients can be told
     * apart.
     */
    private final String tag;
    /**
     * Cleared by shutdown; connect returns early while it is null, so a shut-down client cannot
     * dial again.
     */
    private String host;
    private final int port;
    private final INettyResponse response;

    private final NioEventLoopGroup group;
    private final Bootstrap bootstrap;
    /**
     * Set in channelActive and cleared in channelInactive; null means there is no usable
     * connection.
     */
    private ChannelHandlerContext channelHandlerContext;
    /**
     * Single worker thread that delivers received messages to the response one at a time, in the
     * order they were read.
     */
    private final ExecutorService executor;


    public SocketClient(final String tag, String host, int port, final INettyResponse response) {
        this.tag = tag;
        this.host = host;
        this.port = port;
        this.response = response;

        group = new NioEventLoopGroup();

        bootstrap = new Bootstrap().
            group(group);

        bootstrap.channel(NioSocketChannel.class);

        bootstrap.option(ChannelOption.SO_REUSEADDR, true);
        bootstrap.option(ChannelOption.TCP_NODELAY, true);
        bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
        // Both socket buffers request 10 * 1024 * 1024 = 10,485,760 bytes; the operating system
        // may grant a different size.
        bootstrap.option(ChannelOption.SO_RCVBUF, 10 * 1024 * 1024);
        bootstrap.option(ChannelOption.SO_SNDBUF, 10 * 1024 * 1024);


        // The initializer runs once for each new channel, so every connection gets its own handler
        // instances, timer and keep-alive task.
        bootstrap.handler(new NettyClientInitializer());

        executor = Executors.newSingleThreadExecutor();
    }

    public class NettyClientInitializer extends ChannelInitializer<SocketChannel> {
        private NettyClientInitializer() {}

        @Override
        public void initChannel(SocketChannel channel) {
            ChannelPipeline pipeline = channel.pipeline();
            // Inbound data flows head to tail: split frames by their varint32 length prefix, parse
            // each frame into a Message, then hand it to the inbound handler. Outbound writes
            // start at the tail: the outbound handler sees the Message, the encoder serializes it,
            // and the prepender adds the length prefix.
            pipeline.addLast(new ProtobufVarint32FrameDecoder());
            pipeline.addLast(new ProtobufDecoder(ProtocolBase.Message.getDefaultInstance()));
            pipeline.addLast(new NettyClientInboundHandler());
            pipeline.addLast(new ProtobufVarint32LengthFieldPrepender());
            pipeline.addLast(new ProtobufEncoder());
            // Placed last so that writes started on the channel reach it before encoding, which is
            // why its cast to Message holds.
            pipeline.addLast(new NettyClientOutboundHandler());
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
            super.exceptionCaught(ctx, cause);
        }

    }

    public class NettyClientInboundHandler extends ChannelInboundHandlerAdapter {

        /**
         * One per handler and therefore per connection; it is cancelled in channelInactive.
         */
        public Timer timer;

        private NettyClientInboundHandler() {}

        @Override
        public void channelActive(ChannelHandlerContext ctx) {
            XfLog.debug(TAG + tag, "Inbound channelActive 连接成功 " + ctx.channel().isOpen());
            // Once more than 10,485,760 bytes are queued for writing, the channel reports not
            // writable and sendMessage drops messages until the queue drains.
            ctx.channel().config().setWriteBufferHighWaterMark(10 * 1024 * 1024);
            // Stored before response.connected() so that a listener sending right away already
            // finds an open client.
            channelHandlerContext = ctx;
            response.connected();

            // keep-alive every 5 seconds while the channel is active
            timer = new Timer();
            // Zero delay and a 5000 ms period: the first keep-alive goes out immediately, then at
            // 5 s, 10 s and so on. A TimerTask can be scheduled only once, which works because
            // each connection has its own task.
            timer.schedule(task, 0, 5000);
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws Exception {
            super.channelInactive(ctx);
            XfLog.debug(TAG + tag, "Inbound channelInactive 连接断开 " + ctx.channel().isOpen());
            // Null when the channel closes without ever having become active.
            if (timer != null) {
                timer.cancel();
            }
            response.disconnected();
            // While disconnected() runs, the context is still set but the channel is inactive, so
            // isOpen already returns false.
            channelHandlerContext = null;
        }

        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) {
            // The ProtobufDecoder ahead in the pipeline emits only Message objects, so this cast
            // holds.
            final ProtocolBase.Message message = (ProtocolBase.Message) msg;
            XfLog.debug(TAG + tag, "Inbound recvMessage cmd=" + message.getCmd() + " sequence=" + message.getSequence() + " uuid=" + message.getMessageUUID() + " isOpen=" + isOpen());

            // Moves the callback off the event loop so that slow listeners do not stall socket
            // reads; the single thread keeps delivery order.
            executor.execute(new Runnable(){
                @Override
                public void run() {
                    response.recvMessage(message);
                }
            });
        }

        @Override
        public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
            super.channelReadComplete(ctx);
        }

        @Override
        public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
            super.channelRegistered(ctx);
        }

        @Override
        public void channelUnregistered(ChannelHandlerContext ctx) throws Exception {
            super.channelUnregistered(ctx);
        }

        @Override
        public void channelWritabilityChanged(ChannelHandlerContext ctx) throws Exception {
            super.channelWritabilityChanged(ctx);
        }


        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
            XfLog.error(TAG + tag, "Inbound exceptionCaught " + cause.getMessage());
            super.exceptionCaught(ctx, cause);
            // Closing the channel leads to channelInactive, which stops keep-alives and reports
            // disconnected.
            ctx.close();
        }

        /**
         * Sends a keep-alive only when a token is stored; without one, the tick does nothing. The
         * device id and version come from SocketManager, so null values are passed on unless init
         * ran first.
         */
        public final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                String token = XfStoreUser.getString(XfStoreUser.TOKEN_INFO);

                if (token != null) {
                    ProtocolBase.Message message = MessageBuilderHelper.buildKeepAliveRequest(SocketManager.DEVICE_ID, SocketManager.SDK_VERSION, token, SdkConfig.MERCHANT_ID);
                    // Goes through sendMessage, so a tick that finds the channel unwritable or
                    // closed is skipped without error.
                    sendMessage(message);
                }
            }
        };
    }

    public class NettyClientOutboundHandler extends ChannelOutboundHandlerAdapter {
        private NettyClientOutboundHandler() {}

        @Override
        public void flush(ChannelHandlerContext ctx) throws Exception {
            super.flush(ctx);
            XfLog.debug(TAG + tag, "Outbound flush ");
        }

        @Override
        public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
            // Forwarded before logging, so this line records that the write was queued, not that
            // it succeeded; the listener in sendMessage logs the outcome.
            super.write(ctx, msg, promise);
            final ProtocolBase.Message message = (ProtocolBase.Message) msg;
            XfLog.debug(TAG + tag, "Outbound sendMessage cmd=" + message.getCmd() + " sequence=" + message.getSequence() + " uuid=" + message.getMessageUUID());
        }
    }

    @Override
    public boolean isOpen() {
        // False before the first activation and after channelInactive has cleared the context.
        return channelHandlerContext != null ? channelHandlerContext.channel().isActive() : false;
    }

    @Override
    public void close() {
        try {
            // Waits 500 ms before closing; an interrupt is only printed, and the close still
            // happens.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (channelHandlerContext != null) {
            // Closing triggers channelInactive. The event loop group stays running, so connect can
            // dial again afterwards.
            channelHandlerContext.channel().close();
        }
    }

    public void connect() {
        if (host == null){
            return;
        }

        XfLog.debug(TAG + tag, "connect " + host);

        // Dials on a new thread because sync() blocks until the connection attempt finishes.
        new Thread(){
            @Override
            public void run(){
                try {
                    InetSocketAddress inetSocketAddress = new InetSocketAddress(host, port);
                    XfLog.error(TAG + tag, "connect " + inetSocketAddress.toString());
                    // sync() rethrows a failed attempt, such as a refused connection or an
                    // unresolvable host. On success, the thread ends and the handlers manage the
                    // channel from then on.
                    bootstrap.connect(inetSocketAddress).sync().await();
                } catch (Exception e) {
                    XfLog.error(TAG + tag, "connect " + e.getMessage());
                    // A failed attempt never reaches channelActive, so this call is its only
                    // disconnect notification.
                    response.disconnected();
                }
            }
        }.start();
    }

    @Override
    public void sendMessage(final ProtocolBase.Message message) {
        XfLog.debug(TAG + tag, "sendMessage cmd=" + message.getCmd() + " sequence=" + message.getSequence() + " uuid=" + message.getMessageUUID() + " isOpen=" + isOpen()  + " isWritable=" + (channelHandlerContext != null && channelHandlerContext.channel().isWritable()));
        // Drops the message with only a log line when there is no context, the write buffer is
        // above its high-water mark, or the channel is inactive; callers get no error.
        if (channelHandlerContext != null && channelHandlerContext.channel().isWritable() && isOpen()){
            ChannelFuture future = channelHandlerContext.channel().writeAndFlush(message);
            future.addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture channelFuture) {
                    XfLog.debug(TAG + tag, "sendMessage cmd=" + message.getCmd() + " sequence=" + message.getSequence() + " uuid=" + message.getMessageUUID() + " isSuccess=" + channelFuture.isSuccess());
                }
            });
        }
    }

    public void shutdown() {
        XfLog.error(TAG + tag, "shutdown group.isShutdown()=" + group.isShutdown());
        if (!group.isShutdown()) {
            // Gracefully stopping the group also closes its channel, which runs the inactive path.
            group.shutdownGracefully();
        }
        // Messages already queued are still delivered, but none are accepted afterwards.
        executor.shutdown();

        host = null;
    }

    public void start() {
        XfLog.debug(TAG + tag, "start");
        connect();
    }

}

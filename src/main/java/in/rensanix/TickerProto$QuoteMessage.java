package in.rensanix;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TickerProto$QuoteMessage extends GeneratedMessageLite<TickerProto$QuoteMessage, TickerProto$QuoteMessage.Builder> implements MessageLiteOrBuilder {
    public static final int CHANGE_FIELD_NUMBER = 8;
    private static final TickerProto$QuoteMessage DEFAULT_INSTANCE;
    public static final int C_FIELD_NUMBER = 6;
    public static final int H_FIELD_NUMBER = 4;
    public static final int L_FIELD_NUMBER = 5;
    public static final int O_FIELD_NUMBER = 3;
    private static volatile Parser<TickerProto$QuoteMessage> PARSER = null;
    public static final int PRICE_FIELD_NUMBER = 2;
    public static final int SID_FIELD_NUMBER = 1;
    public static final int TS_FIELD_NUMBER = 9;
    public static final int VOL_FIELD_NUMBER = 7;
    private float c_;
    private float change_;
    private float h_;
    private float l_;
    private float o_;
    private float price_;
    private String sid_ = "";
    private long ts_;
    private float vol_;

    private TickerProto$QuoteMessage() {
    }

    private void clearC() {
        this.c_ = 0.0f;
    }

    private void clearChange() {
        this.change_ = 0.0f;
    }

    private void clearH() {
        this.h_ = 0.0f;
    }

    private void clearL() {
        this.l_ = 0.0f;
    }

    private void clearO() {
        this.o_ = 0.0f;
    }

    private void clearPrice() {
        this.price_ = 0.0f;
    }

    private void clearSid() {
        this.sid_ = getDefaultInstance().getSid();
    }

    private void clearTs() {
        this.ts_ = 0;
    }

    private void clearVol() {
        this.vol_ = 0.0f;
    }

    public static TickerProto$QuoteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TickerProto$QuoteMessage.Builder newBuilder() {
        return (TickerProto$QuoteMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TickerProto$QuoteMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TickerProto$QuoteMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<TickerProto$QuoteMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setC(float value) {
        this.c_ = value;
    }

    private void setChange(float value) {
        this.change_ = value;
    }

    private void setH(float value) {
        this.h_ = value;
    }

    private void setL(float value) {
        this.l_ = value;
    }

    private void setO(float value) {
        this.o_ = value;
    }

    private void setPrice(float value) {
        this.price_ = value;
    }

    private void setSid(String value) {
        if (value != null) {
            this.sid_ = value;
        } else {
            throw null;
        }
    }

    private void setSidBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.sid_ = byteString.toStringUtf8();
            return;
        }
        throw null;
    }

    private void setTs(long value) {
        this.ts_ = value;
    }

    private void setVol(float value) {
        this.vol_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TickerProto$QuoteMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"sid_", "price_", "o_", "h_", "l_", "c_", "vol_", "change_", "ts_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0001\u0003\u0001\u0004\u0001\u0005\u0001\u0006\u0001\u0007\u0001\b\u0001\t\u0003", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TickerProto$QuoteMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TickerProto$QuoteMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public float getC() {
        return this.c_;
    }

    public float getChange() {
        return this.change_;
    }

    public float getH() {
        return this.h_;
    }

    public float getL() {
        return this.l_;
    }

    public float getO() {
        return this.o_;
    }

    public float getPrice() {
        return this.price_;
    }

    public String getSid() {
        return this.sid_;
    }

    public ByteString getSidBytes() {
        return ByteString.copyFromUtf8(this.sid_);
    }

    public long getTs() {
        return this.ts_;
    }

    public float getVol() {
        return this.vol_;
    }

    static {
        TickerProto$QuoteMessage instance = new TickerProto$QuoteMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TickerProto$QuoteMessage.class, instance);
    }

    public static TickerProto$QuoteMessage.Builder newBuilder(TickerProto$QuoteMessage prototype) {
        return (TickerProto$QuoteMessage.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TickerProto$QuoteMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TickerProto$QuoteMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static TickerProto$QuoteMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TickerProto$QuoteMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static TickerProto$QuoteMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TickerProto$QuoteMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TickerProto$QuoteMessage parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TickerProto$QuoteMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TickerProto$QuoteMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TickerProto$QuoteMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TickerProto$QuoteMessage, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(TickerProto$QuoteMessage.DEFAULT_INSTANCE);
        }
    }
}

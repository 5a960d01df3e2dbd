package in.rensanix.ttsocket;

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

public final class TickerProto {

  public interface QuoteMessageOrBuilder extends
      MessageLiteOrBuilder {
  }

  /**
   * Protobuf type {@code QuoteMessage}
   */
  public static final class QuoteMessage extends
      GeneratedMessageLite<QuoteMessage, QuoteMessage.Builder> implements
      QuoteMessageOrBuilder {
    private QuoteMessage() {
      sid_ = "";
    }

    public static final int SID_FIELD_NUMBER = 1;
    private String sid_;

    /**
     * <code>string sid = 1;</code>
     */
    public String getSid() {
      return sid_;
    }

    /**
     * <code>string sid = 1;</code>
     */
    public ByteString getSidBytes() {
      return ByteString.copyFromUtf8(sid_);
    }

    /**
     * <code>string sid = 1;</code>
     */
    private void setSid(String value) {
      value.getClass();

      sid_ = value;
    }

    /**
     * <code>string sid = 1;</code>
     */
    private void clearSid() {

      sid_ = getDefaultInstance().getSid();
    }

    /**
     * <code>string sid = 1;</code>
     */
    private void setSidBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      sid_ = value.toStringUtf8();

    }

    public static final int PRICE_FIELD_NUMBER = 2;
    private float price_;

    /**
     * <code>float price = 2;</code>
     */
    public float getPrice() {
      return price_;
    }

    /**
     * <code>float price = 2;</code>
     */
    private void setPrice(float value) {

      price_ = value;
    }

    /**
     * <code>float price = 2;</code>
     */
    private void clearPrice() {

      price_ = 0F;
    }

    public static final int O_FIELD_NUMBER = 3;
    private float o_;

    /**
     * <code>float o = 3;</code>
     */
    public float getO() {
      return o_;
    }

    /**
     * <code>float o = 3;</code>
     */
    private void setO(float value) {

      o_ = value;
    }

    /**
     * <code>float o = 3;</code>
     */
    private void clearO() {

      o_ = 0F;
    }

    public static final int H_FIELD_NUMBER = 4;
    private float h_;

    /**
     * <code>float h = 4;</code>
     */
    public float getH() {
      return h_;
    }

    /**
     * <code>float h = 4;</code>
     */
    private void setH(float value) {

      h_ = value;
    }

    /**
     * <code>float h = 4;</code>
     */
    private void clearH() {

      h_ = 0F;
    }

    public static final int L_FIELD_NUMBER = 5;
    private float l_;

    /**
     * <code>float l = 5;</code>
     */
    public float getL() {
      return l_;
    }

    /**
     * <code>float l = 5;</code>
     */
    private void setL(float value) {

      l_ = value;
    }

    /**
     * <code>float l = 5;</code>
     */
    private void clearL() {

      l_ = 0F;
    }

    public static final int C_FIELD_NUMBER = 6;
    private float c_;

    /**
     * <code>float c = 6;</code>
     */
    public float getC() {
      return c_;
    }

    /**
     * <code>float c = 6;</code>
     */
    private void setC(float value) {

      c_ = value;
    }

    /**
     * <code>float c = 6;</code>
     */
    private void clearC() {

      c_ = 0F;
    }

    public static final int VOL_FIELD_NUMBER = 7;
    private float vol_;

    /**
     * <code>float vol = 7;</code>
     */
    public float getVol() {
      return vol_;
    }

    /**
     * <code>float vol = 7;</code>
     */
    private void setVol(float value) {

      vol_ = value;
    }

    /**
     * <code>float vol = 7;</code>
     */
    private void clearVol() {

      vol_ = 0F;
    }

    public static final int CHANGE_FIELD_NUMBER = 8;
    private float change_;

    /**
     * <code>float change = 8;</code>
     */
    public float getChange() {
      return change_;
    }

    /**
     * <code>float change = 8;</code>
     */
    private void setChange(float value) {

      change_ = value;
    }

    /**
     * <code>float change = 8;</code>
     */
    private void clearChange() {

      change_ = 0F;
    }

    public static final int TS_FIELD_NUMBER = 9;
    private long ts_;

    /**
     * <code>uint64 ts = 9;</code>
     */
    public long getTs() {
      return ts_;
    }

    /**
     * <code>uint64 ts = 9;</code>
     */
    private void setTs(long value) {

      ts_ = value;
    }

    /**
     * <code>uint64 ts = 9;</code>
     */
    private void clearTs() {

      ts_ = 0L;
    }

    public static QuoteMessage parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QuoteMessage parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QuoteMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QuoteMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QuoteMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QuoteMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QuoteMessage parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QuoteMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QuoteMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QuoteMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QuoteMessage parseFrom(CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QuoteMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(QuoteMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code QuoteMessage}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            QuoteMessage, Builder> implements
        QuoteMessageOrBuilder {
      // Construct using QuoteMessage.newBuilder()
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new QuoteMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{
              "sid_",
              "price_",
              "o_",
              "h_",
              "l_",
              "c_",
              "vol_",
              "change_",
              "ts_",
          };
          String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0001\u0003\u0001"
                  + "\u0004\u0001\u0005\u0001\u0006\u0001\u0007\u0001\b\u0001\t\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<QuoteMessage> parser = PARSER;
          if (parser == null) {
            synchronized (QuoteMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<QuoteMessage>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final QuoteMessage DEFAULT_INSTANCE;

    static {
      QuoteMessage defaultInstance = new QuoteMessage();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          QuoteMessage.class, defaultInstance);
    }

    public static QuoteMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<QuoteMessage> PARSER;

    public static Parser<QuoteMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}

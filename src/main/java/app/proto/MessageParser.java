/*
 * Passes the given message unchanged to the superclass constructor, adding nothing.
 */
package app.proto;

/**
 * 以消息實例構造的 {@code F_2} 子類。
 */
public final class MessageParser extends com.google.protobuf.F_2 {

  public MessageParser(com.google.protobuf.GeneratedMessageLite message) {
    super(message);
  }
}

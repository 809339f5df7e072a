// Stand-in for an SDK relay message: plain.
package messages;

public class Message {
}

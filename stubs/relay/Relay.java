// Stand-in for an SDK message relay: keeps the last message.
package relay;

import messages.Message;

public class Relay {
    public Message last;

    public void onReceived(Message message) {
        last = message;
    }
}

// Stand-in for an SDK value consumer: keeps the last value.
package consumers;

public class ValueConsumer {
    public Object last;

    public void accept(Object value) {
        last = value;
    }
}

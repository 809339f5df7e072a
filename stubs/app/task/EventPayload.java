// Stand-in for media3's MediaLoadData as the analytics listeners receive it.
package app.task;

public class EventPayload {
}

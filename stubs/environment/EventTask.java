// Stand-in for Moloco's event task description: type, target, value and the conditions it needs.
package environment;

import java.util.List;

import event.TaskType;

public class EventTask {
    public final TaskType type;
    public final Object target;
    public final Object value;
    public final List<Object> conditions;

    public EventTask(TaskType type, Object target, Object value, List<Object> conditions) {
        this.type = type;
        this.target = target;
        this.value = value;
        this.conditions = conditions;
    }
}

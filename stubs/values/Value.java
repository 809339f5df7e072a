// Stand-in for an SDK's value type.
package values;

public interface Value {
}

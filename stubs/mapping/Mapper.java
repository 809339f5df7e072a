// Stand-in for an SDK's mapper.
package mapping;

public interface Mapper<T, R> {
    R apply(T t);
}

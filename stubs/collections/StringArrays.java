// Stand-in for Guava's ImmutableList.copyOf(String[]).
package collections;

public final class StringArrays {
    private StringArrays() {
    }

    public static ImmutableStringList toImmutableList(String[] array) {
        return new ImmutableStringList(array.clone());
    }
}

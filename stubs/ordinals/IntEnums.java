// Stand-in for the helpers of enums compiled to ints: ordinals run from 1 to the count.
package ordinals;

public final class IntEnums {
    private IntEnums() {
    }

    public static int[] values(int count) {
        int[] ordinals = new int[count];
        for (int i = 0; i < count; i++) {
            ordinals[i] = i + 1;
        }
        return ordinals;
    }

    public static String describe(int ordinal) {
        return "ordinal " + ordinal;
    }
}

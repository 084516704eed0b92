package collections;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The given items, in their order.
 */
public final class ArrayCollection extends ArrayList<Object> {
    public ArrayCollection(Object[] items) {
        super(Arrays.asList(items));
    }
}

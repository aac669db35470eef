/*
 * An ArrayDeque of plain objects that adds no members of its own.
 */
package util;

import java.util.ArrayDeque;

public class ObjectStack extends ArrayDeque<Object> {
}

/*
 * Exposes one public static HashMap, created empty, that any code can share.
 */
package cache;

import java.util.HashMap;

public abstract class ResourceRegistry {

     public static final HashMap cache = new HashMap(0);
}

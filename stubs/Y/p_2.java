// Stand-in for media3 DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier.
package Y;

import java.lang.reflect.Constructor;

public interface p_2 {
    Constructor getConstructor() throws ReflectiveOperationException;
}

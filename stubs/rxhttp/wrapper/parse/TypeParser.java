// Stand-in for RxHttp (rxhttp.wrapper.parse.TypeParser), which is not served: a Parser that knows
// the type it parses to, given to the constructor or read from the subclass's type argument
// (`object : XParser<Foo>() {}`).
package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeParser<T> implements Parser<T> {

    protected final Type[] types;

    protected TypeParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new RuntimeException("Missing type parameter.");
        }
        types = ((ParameterizedType) superclass).getActualTypeArguments();
    }

    // A primitive class (Kotlin's typeOf<Int>().javaType is int) stands for its wrapper: a type
    // argument can't be primitive.
    protected TypeParser(Type type) {
        types = new Type[]{wrap(type)};
    }

    private static Type wrap(Type type) {
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }
}

// Stand-in name for kotlinx.serialization's @Serializable(with = ...): the serializer of the class.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedWith {
    Class with();
}

/**
 * An empty abstract base type that declares no fields or methods.
 */
abstract public class Drawable {
}

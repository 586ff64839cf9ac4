public final class Codec extends java.util.Hashtable {
}

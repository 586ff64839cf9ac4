public final class Callback extends java.util.Vector {
}

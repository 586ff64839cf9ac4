final class ItemList extends java.util.Vector {
}

/*
 * Keeps a list of distinct strings in memory and persists it through RecordStore under the key
 * "V6PKS", loading it once when the class initializes and rewriting the whole list after each
 * change.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

public final class StringStore {
    
    private static Vector items;

    // Loads the stored strings: a count followed by that many UTF strings
    static {
        items = new Vector();
        items.removeAllElements();
        try {
            // If reading or parsing fails, the exception is printed and any strings read before
            // the failure stay in the list.
            ByteArrayInputStream bais = new ByteArrayInputStream(RecordStore.read("V6PKS"));
            DataInputStream dis = new DataInputStream(bais);
                int num = dis.readInt();
                for(int i=0; i < num; i++) {
                    items.addElement(dis.readUTF());
                }
                dis.close();
                bais.close();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    private static void save() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        try {
            // Writes the layout the loader expects: an int count, then each string in modified
            // UTF-8.
            dos.writeInt(items.size());
            for(int i=0; i < items.size(); i++) {
                dos.writeUTF((String)items.elementAt(i));
            }
            dos.flush();
            baos.flush();
            // Save failures are only printed, so memory and storage can then differ.
            RecordStore.write("V6PKS", baos.toByteArray());
        }catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    public static Vector getNumberedItems() {
        Vector nstore = new Vector();
        for(int i=0; i < items.size(); i++) {
            // Numbering starts at zero, so the first item becomes "0. first".
            nstore.addElement(i + ". " + items.elementAt(i));
        }
        return nstore;
    }
    
    public static void add(String s) {
        // A string already present, compared with equals, is ignored and triggers no save.
        if(! items.contains(s)) {
            items.addElement(s);
            save();
        }
    }
    
    public static void remove(String s) {
        if(items.contains(s)) {
            items.removeElement(s);
            save();
        }
    }
    
    public static void clear() {
        items.removeAllElements();
        save();
    }
    
    public static boolean contains(String s) {
        return items.contains(s);
    }
    
}

/*
 * Reacts to commands on a text box: a command labelled exit stores the box's text through the
 * midlet, and any command switches back to the shared canvas in full-screen mode.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

final class CommandHandler
  implements CommandListener
{

  private final TextBox textBox;

  CommandHandler(final MainMidlet main, final TextBox textBox)
  {
    this.midlet = main;
    this.textBox = textBox;
  }

  private MainMidlet midlet;


  public final void commandAction(Command command, Displayable displayable)
  {
    if (command.getLabel().equals(CommandLabels.EXIT))
    {
     this.midlet.store(this.textBox.getString());
    }
    
    Display.getDisplay(MainMidlet.instance).setCurrent(MainMidlet.canvas);
    MainMidlet.canvas.setFullScreenMode(true);
    // Set even when nothing was stored.
    this.midlet.saved = true;
  }
}

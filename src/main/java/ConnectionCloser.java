import javax.microedition.io.Connection;

final class ConnectionCloser implements Runnable
{

  public final void run()
  {
    // Waits 20 seconds first; an interrupt only ends the wait early.
    try
    {
      Thread.sleep(20000L);
    }
    catch (final InterruptedException ex)
    {
    }

    if (Session.storage.ready)
    {
      // Close errors are ignored, so session state is reset regardless.
      try
      {
        ((Connection)Session.storage.link).close();
      }
      catch (final Exception ex)
      {
      }

      Session.closed = true;
      Session.storage.ready = false;
      Session.storage.pending = false;
      final SessionItem item = Session.storage.item;
      item.release();
    }
  }
}

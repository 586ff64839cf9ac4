/**
 * Waits 20 seconds, then, if the shared client is still connecting, closes its socket, marks it
 * cancelled and stopped, and reports a disconnect to its listener.
 */
final class ConnectionCloser implements Runnable
{

  public final void run()
  {
    try
    {
      Thread.sleep(20000L);
    }
    catch (final InterruptedException ex)
    {
    }

    if (Client.instance.connecting)
    {
      try
      {
        Client.instance.socket.close();
      }
      catch (final Exception ex)
      {
      }

      Client.cancelled = true;
      Client.instance.connecting = false;
      Client.instance.running = false;
      Client.instance.listener.onDisconnect();
    }
  }
}

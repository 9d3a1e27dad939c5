/*
 * Runnable that, when run, passes its stored owner and command to the static a.access$2400.
 */
package com.xiaomi.b.b;

public final class b
  implements Runnable
{
  private a owner;
  private com.xiaomi.b.a.c command;

  public b(a owner, com.xiaomi.b.a.c command)
  {
    this.owner = owner;
    this.command = command;
  }

  @Override
  public final void run()
  {
    a.access$2400(this.owner, this.command);
  }
}

/*
 * Runnable that, when run, passes its stored owner and event to the static a.access$2500.
 */
package com.xiaomi.b.b;

public final class c
  implements Runnable
{
  private a owner;
  private com.xiaomi.b.a.d event;

  public c(a owner, com.xiaomi.b.a.d event)
  {
    this.owner = owner;
    this.event = event;
  }

  @Override
  public final void run()
  {
    a.access$2500(this.owner, this.event);
  }
}

package com.xiaomi.b.b;

public final class c
  implements Runnable
{
  private a b;
  private com.xiaomi.b.a.d a_4;

  public c(a owner, com.xiaomi.b.a.d event)
  {
    this.b = owner;
    this.a_4 = event;
  }

  @Override
  public final void run()
  {
    // Passes the stored event to the owner through its access method.
    a.access$2500(this.b, this.a_4);
  }
}

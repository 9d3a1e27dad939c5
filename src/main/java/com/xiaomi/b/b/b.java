package com.xiaomi.b.b;

public final class b
  implements Runnable
{
  private a b;
  private com.xiaomi.b.a.c a_4;

  public b(a owner, com.xiaomi.b.a.c command)
  {
    this.b = owner;
    this.a_4 = command;
  }

  @Override
  public final void run()
  {
    // Hands the stored command to the owner through its access method.
    a.access$2400(this.b, this.a_4);
  }
}

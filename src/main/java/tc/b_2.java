package tc;

import app.util.random.ThreadLocalRandomBase;

public final class b_2 extends ThreadLocalRandomBase {
  
  public final ImplStorage implStorage = new ImplStorage();
  
  @Override
  public final java.util.Random getDelegate() {
    // The delegate is read from implStorage on every call, not cached in a field.
    Object obj = implStorage.get();
    return (java.util.Random) obj;
  }
}

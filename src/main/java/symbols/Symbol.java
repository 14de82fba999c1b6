package symbols;

/** A named marker object, compared by identity. */
public final class Symbol {
  private final String name;

  public Symbol(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}

/*
 * Each getValue resolves the lazy provider, casts it to ConfigHolder and returns settings.text
 * after NullChecks.checkNotNull.
 */
package unnamed;

public final class StringValueProvider implements ValueProvider {
   public final LazyProvider provider;

   public StringValueProvider(LazyProvider provider) {
      super();
      this.provider = provider;
   }

   @Override
   public final Object getValue() {
      String text = ((ConfigHolder)this.provider.getValue()).settings.text;
      NullChecks.checkNotNull(text);
      return text;
   }
}

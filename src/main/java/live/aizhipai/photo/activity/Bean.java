/*
 * Holds a single url string, settable through the constructor or directly.
 */
package live.aizhipai.photo.activity;

public class Bean {
      public String url;

      public Bean() {
      }

      public Bean(String url) {
            this.url = url;
      }
}

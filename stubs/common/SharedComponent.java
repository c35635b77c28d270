// Stands in for the ads SDK's shared component: a dependency handed out by a provider.
package common;

public interface SharedComponent {
}

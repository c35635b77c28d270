// Stands in for Play services' pending API call: work run once its connection is ready.
package apiclient;

public interface PendingCall {
    void execute();
}

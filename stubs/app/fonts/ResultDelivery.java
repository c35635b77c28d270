// Stands in for AndroidX RequestExecutor's reply runnable: gives the result to the consumer.
package app.fonts;

import app.util.ResultConsumer;

public final class ResultDelivery<T> implements Runnable {
    public final ResultConsumer<T> consumer;
    public final T result;

    public ResultDelivery(ResultConsumer<T> consumer, T result) {
        this.consumer = consumer;
        this.result = result;
    }

    @Override
    public void run() {
        consumer.accept(result);
    }
}

/*
 * Background job that fetches one page of transfer history. It maps filterType to a type string
 * and queries the payment service with the fragment's period and page. It then posts either the
 * result or any Throwable to the fragment's handler, so the list is only updated on that handler's
 * thread.
 */
package com.linecorp.linepay.activity.setting;

import com.linecorp.linepay.util.PayRegionUtil;

import java.util.List;

import unnamed.PaymentService;
import unnamed.ServiceLocator;
import unnamed.TransferRequest;

final class TransferRequestLoader implements Runnable
{
    final TransferRequestHistoryFragment fragment;
    final boolean                        append;

    TransferRequestLoader(TransferRequestHistoryFragment fragment, boolean append)
    {
        this.fragment = fragment;
        this.append = append;
    }

    public final void run()
    {
        try
        {
            // This value is passed on as the message, which TransferRequestLoadedRunnable gives to
            // showMessage as the banner source.
            final String message = PayRegionUtil.getTwAccountId();
            PaymentService payment = ServiceLocator.getPayment();
            String type = "all";
            // 1 maps to "receive" and 2 to "request"; 0 and any other value map to "all".
            switch (this.fragment.filterType)
            {
            case 1:
                type = "receive";
                break;
            case 2:
                type = "request";
                break;
            case 0:
            default:
                type = "all";
            }
            // pageNumber is read when the job runs, so the increment TransferRequestPageListener
            // makes before reload selects the next page.
            final List<TransferRequest> paymentTotals = payment.getPaymentTotals(type, this.fragment.startTime, this.fragment.endTime, this.fragment.pageNumber);
            this.fragment.handler.post(new TransferRequestLoadedRunnable(this, message, paymentTotals));
        }
        catch (Throwable th)
        {
            this.fragment.handler.post(new TransferRequestErrorRunnable(this, th));
        }
    }
}

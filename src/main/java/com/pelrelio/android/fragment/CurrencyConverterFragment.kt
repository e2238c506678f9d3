/*
 * Converts an amount between ten fixed currencies, using rates fetched once over Retrofit when the
 * view is created. The chosen pair is held as two indices, selectCountry (source) and
 * selectOtherCountry (target), into the parallel countryList and countryIconList. The pickers, the
 * swap button, text edits and the finished rate request all change those indices or the rates map,
 * then funnel into calculateData. calculateData reads the amount, converts it through calculate,
 * and writes the result to the button label, the second field and the list adapter. Inputs stay
 * disabled while the request runs, and until rates arrive any conversion gives the 0.01 fallback
 * from calculate.
 */
package com.pelrelio.android.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AlertDialog
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.pelrelio.android.R
import com.pelrelio.android.adpater.AlertCurrencyAdpater
import com.pelrelio.android.adpater.CurrencyAdpater
import com.pelrelio.android.network.APIClient
import com.pelrelio.android.network.APIInterface
import com.pelrelio.android.responce.CurrencyResponce
import com.pelrelio.android.utils.AppConstants
import com.pelrelio.android.utils.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class CurrencyConverterFragment : BaseFragment(), View.OnClickListener {

    private var localCountry: TextView? = null
    private var otherCountry: TextView? = null
    private var switchCountry: ImageView? = null
    private var localet: EditText? = null
    private var displayVal: Button? = null
    private var otheret: EditText? = null
    private var progressBar: ProgressBar? = null
    /**
     * Index into countryList for the source currency; 0 means "inr" until locale matching in
     * findView changes it.
     */
    private var selectCountry: Int = 0
    /**
     * Index of the target currency; it must stay a valid position in both countryList and
     * countryIconList.
     */
    private var selectOtherCountry: Int = 1
    private var dialog: AlertDialog? = null

    /**
     * Lowercase codes; each position lines up with the same position in countryIconList, so index
     * 0 is "inr" and its label "Rupee ₹". calculateData upper-cases these to match the keys in
     * rates.
     */
    private val countryList = arrayListOf("inr", "usd", "eur", "gbp", "aud", "jpy", "sgd", "cny", "twd", "thb")
    private var countryIconList = arrayListOf("Rupee \u20B9", "US $", "Euro \u20AC", "UK \u00A3", "Australian $", "Japnese \u00A5", "Singapore $", "Renminbi", "Taiwan $", "Thai_baht \u0E3F")
    private val swipeList = arrayOf("inr", "usd", "eur", "gbp", "aud", "jpy", "sgd", "cny", "twd", "thb")
    /**
     * Filled by callAPI, keyed by the code string of each currency in the response; calculate
     * reads it with the upper-cased codes from countryList.
     */
    private var rates: HashMap<String, Double> = HashMap()
    /**
     * Snapshot of the amount text, refreshed by getValue; afterTextChanged and isCheckValue read
     * it, so getValue must run first.
     */
    private var _localValue: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.currency_converter, container, false)
        findView(view)
        return view
    }

    @SuppressLint("DefaultLocale")
    private fun findView(rootView: View) {

        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        localCountry = rootView.findViewById(R.id.localCountry)
        otherCountry = rootView.findViewById(R.id.otherCountry)
        switchCountry = rootView.findViewById(R.id.switchCountry)
        localet = rootView.findViewById(R.id.localet)
        otheret = rootView.findViewById(R.id.otheret)
        displayVal = rootView.findViewById(R.id.displayVal)
        progressBar = rootView.findViewById(R.id.progressBar)

        // API 24 added the locale list, so the first entry is used there and the single deprecated
        // locale is used below it.
        val countryCode: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mActivity!!.applicationContext.resources.configuration.locales.get(0).country
        } else {
            mActivity!!.applicationContext.resources.configuration.locale.country
        }
        // Preselect the currency whose code starts with the device's country code
        for (i in countryList.indices) {
            // Takes the first two letters of each code as a country, for example "inr" gives "IN"
            // and "usd" gives "US". On an "IN" device, index 0 (INR) becomes the source and index
            // 1 (USD) the target. On a "US" device, USD becomes the source and the target flips to
            // INR, so the two never match. With no match, the defaults 0 and 1 stay.
            val tempcountry = countryList[i].toUpperCase().substring(0, 2)
            if (countryCode == tempcountry) {
                selectCountry = i
                selectOtherCountry = if (countryCode == "US") 0 else 1
            }
        }
        Log.d("TAG", countryCode)
        recyclerView.addItemDecoration(DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL))
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        localCountry!!.setOnClickListener(this)
        otherCountry!!.setOnClickListener(this)
        switchCountry!!.setOnClickListener(this)
        displayVal!!.setOnClickListener(this)
        localCountry!!.text = countryIconList[selectCountry]
        otherCountry!!.text = countryIconList[selectOtherCountry]
        Utils.editTextLength(localet!!, 9)
        localet!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Runs on every edit. A real amount schedules a recalculation 100 ms later, while an
            // empty field or exactly "0" only shows a snackbar.
            override fun afterTextChanged(s: Editable?) {
                getValue()
                Log.d("TAG", "aftre value")
                if (_localValue!!.isNotEmpty() && !_localValue!!.contentEquals("0")) {
                    Handler().postDelayed({ calculateData() }, 100)
                } else if (_localValue!!.isEmpty() || _localValue!!.contentEquals("0")) {
                    Utils.showSnackBar(mActivity!!, "Please add a value")
                }
            }
        })
    }

    /**
     * The rate request starts as soon as the view exists, because findView has already bound
     * progressBar and the inputs that callAPI toggles.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        callAPI()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.displayVal -> calculateData()
            R.id.localCountry -> selectCountry()
            R.id.otherCountry -> selectOtherCountry()
            R.id.switchCountry -> switchCountry()
        }
        // The keyboard is hidden after any handled click, whatever the target.
        Utils.hideKeyboard(mActivity!!)
    }

    @SuppressLint("DefaultLocale")
    private fun calculateData() {
        getValue()
        if (isCheckValue()) {
            return
        }
        val localValue = localet!!.text.toString()
        Log.d("TAG", "Double value " + localValue.toDouble())
        val templocal = countryList[selectCountry].toUpperCase()
        val tempother = countryList[selectOtherCountry].toUpperCase()
        Log.d("TAG", "templocal value $templocal")
        Log.d("TAG", "tempother value $tempother")
        val value = calculate(localValue.toDouble(), templocal, tempother)
        Log.d("TAG", Utils.decimalFormate(AppConstants.TWO_DECIMAL_PLACES_WITH_COMMA, value))
        displayVal!!.text = localValue + " " + templocal + " == " + Utils.decimalFormate(AppConstants.TWO_DECIMAL_PLACES_WITH_COMMA, value) + " " + tempother
        otheret!!.setText(Utils.decimalFormate(AppConstants.TWO_DECIMAL_PLACES_WITH_COMMA, value))
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = CurrencyAdpater(localValue.toDouble(), templocal, countryList, rates, mActivity!!, countryIconList)
    }

    /**
     * Returns true to block calculation when the amount field is empty or exactly "0". Text such as
     * "0.0" or "00" passes.
     */
    private fun isCheckValue(): Boolean {
        if (_localValue!!.isEmpty() || _localValue!!.contentEquals("0")) {
            Utils.showSnackBar(mActivity!!, "Please add Value")
            return true
        }
        return false
    }

    /**
     * Caches the field text so the empty or "0" checks work from one consistent value.
     */
    private fun getValue() {

        _localValue = localet?.text.toString()
    }

    /**
     * Opens a list of the currency labels. Tapping one sets the source index and its label,
     * recalculates right away, and dismisses the dialog 100 ms later. The dialog field is shared
     * with selectOtherCountry and holds whichever picker was shown last.
     */
    private fun selectCountry() {
        val builder = AlertDialog.Builder(mActivity!!, R.style.MyAlertDialogStyle)
        builder.setTitle("Choose a Currency")
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.alertdialog_recycle_view, null)
        builder.setView(view)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.adapter = AlertCurrencyAdpater(countryIconList, mActivity!!)
        recyclerView.addOnItemClickListener(object : OnItemClickListener {
            override fun onItemClicked(position: Int, view: View) {
                selectCountry = position
                localCountry!!.text = countryIconList[selectCountry]
                Handler().postDelayed({ dialog!!.dismiss() }, 100)
                calculateData()
            }
        })

        builder.setPositiveButton("OK", null)
        dialog = builder.create()
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.show()
    }

    /**
     * Click handlers are set when a row attaches and cleared when it detaches, so recycled rows
     * only report taps while on screen. The position comes from the row's view holder, not from
     * the view.
     */
    fun RecyclerView.addOnItemClickListener(onClickListener: OnItemClickListener) {
        this.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewDetachedFromWindow(view: View) {
                view.setOnClickListener(null)
            }

            override fun onChildViewAttachedToWindow(view: View) {
                view.setOnClickListener {
                    val holder = getChildViewHolder(view)
                    onClickListener.onItemClicked(holder.adapterPosition, view)
                }
            }
        })
    }

    /**
     * Callback used by the extension above to pass the tapped adapter position to the pickers.
     */
    interface OnItemClickListener {
        fun onItemClicked(position: Int, view: View)
    }

    /**
     * Mirrors selectCountry but updates the target index and its label.
     */
    private fun selectOtherCountry() {
        val builder = AlertDialog.Builder(mActivity!!, R.style.MyAlertDialogStyle)
        builder.setTitle("Choose a Currency")
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.alertdialog_recycle_view, null)
        builder.setView(view)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.adapter = AlertCurrencyAdpater(countryIconList, mActivity!!)
        recyclerView.addOnItemClickListener(object : OnItemClickListener {
            override fun onItemClicked(position: Int, view: View) {
                selectOtherCountry = position
                otherCountry!!.text = countryIconList[selectOtherCountry]
                Handler().postDelayed({ dialog!!.dismiss() }, 100)
                calculateData()
            }
        })

        builder.setPositiveButton("OK", null)
        dialog = builder.create()
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.show()
    }

    /**
     * Swaps both labels and both indices, then recalculates. INR to USD becomes USD to INR, so the
     * same amount is converted in the other direction.
     */
    private fun switchCountry() {
        localCountry!!.text = countryIconList[selectOtherCountry]
        otherCountry!!.text = countryIconList[selectCountry]
        val tempNumber = selectOtherCountry
        selectOtherCountry = selectCountry
        selectCountry = tempNumber
        calculateData()
    }

    /**
     * Converts by the ratio of the two rates. If either code is missing from rates, for example
     * before the request succeeds, it returns 0.01 instead of a converted amount.
     */
    private fun calculate(value: Double, valueCurrency: String, desiredCurrency: String): Double {
        val valueRate: Double? = rates[valueCurrency]
        val desiredRate: Double? = rates[desiredCurrency]
        Log.d("Currency Adpater", "" + valueRate + desiredRate)
        if (valueRate != null && desiredRate != null) {
            return if (!valueRate.equals(0)) {
                (desiredRate / valueRate) * value
            } else {
                valueRate
            }
        } else {
            return 0.01
        }
    }

    /**
     * Re-enables the two currency labels, the swap icon and both amount fields after the rate
     * request ends in either way.
     */
    private fun enableALl() {
        localCountry?.isEnabled = true
        otherCountry?.isEnabled = true
        switchCountry?.isEnabled = true
        localet?.isEnabled = true
        otheret?.isEnabled = true
    }

    /**
     * Locks the same five views while rates are loading, so pickers and edits cannot run against
     * an empty rates map.
     */
    private fun disableAll() {
        localCountry?.isEnabled = false
        otherCountry?.isEnabled = false
        switchCountry?.isEnabled = false
        localet?.isEnabled = false
        otheret?.isEnabled = false
    }

    /**
     * The request is asynchronous. Inputs stay locked and the progress bar stays visible until
     * onResponse or onFailure runs on the callback.
     */
    private fun callAPI() {

        val apiInterface = APIClient.getClient().create(APIInterface::class.java)
        disableAll()
        progressBar!!.visibility = View.VISIBLE
        val responce = apiInterface.doGetRateList()
        responce.enqueue(object : Callback<CurrencyResponce> {
            override fun onResponse(call: Call<CurrencyResponce>, response: Response<CurrencyResponce>) {
                Log.d("TAG", response.code().toString())
                Log.d("TAG", response.message().getOrNull(0).toString())
                // A response with no body is passed to onFailure wrapped in an HttpException, so
                // it shares the unlock path.
                val responseValue = response.body() ?: return onFailure(call, HttpException(response))
                Log.d("TAG", responseValue.usd?.name + "")
                Log.d("TAG", responseValue.usd?.date + "")
                Log.d("TAG", responseValue.usd?.alphaCode + "")
                Log.d("TAG", responseValue.usd?.alphaCode + "")
                // Each currency is stored under its own code string, which must equal the
                // upper-cased entry from countryList for calculate to find it.
                rates[responseValue.usd?.code.toString()] = responseValue.usd!!.rate.toDouble()
                rates[responseValue.inr?.code.toString()] = responseValue.inr!!.rate.toDouble()
                rates[responseValue.eur?.code.toString()] = responseValue.eur!!.rate.toDouble()
                rates[responseValue.gbp?.code.toString()] = responseValue.gbp!!.rate.toDouble()
                rates[responseValue.jpy?.code.toString()] = responseValue.jpy!!.rate.toDouble()
                rates[responseValue.sgd?.code.toString()] = responseValue.sgd!!.rate.toDouble()
                rates[responseValue.cny?.code.toString()] = responseValue.cny!!.rate.toDouble()
                rates[responseValue.twd?.code.toString()] = responseValue.twd!!.rate.toDouble()
                rates[responseValue.thb?.code.toString()] = responseValue.thb!!.rate.toDouble()
                rates[responseValue.aud?.code.toString()] = responseValue.aud!!.rate.toDouble()
                progressBar!!.visibility = View.GONE
                enableALl()
                // The first conversion runs only after all ten rates are stored, using the
                // locale-chosen pair and whatever amount is in the field.
                calculateData()
            }

            // Unlocks the UI without touching rates, so after a failed first request every
            // conversion gives the 0.01 fallback.
            override fun onFailure(call: Call<CurrencyResponce>, t: Throwable) {
                call.cancel()
                enableALl()
                progressBar!!.visibility = View.GONE

                Log.d("TAG", t.message.toString() + "CANCEL")
            }
        })
    }

    companion object {

        /**
         * Builds the fragment with the options menu turned on and the title "Currency Converter"
         * stored under the "title" argument key.
         */
        fun newInstance(): CurrencyConverterFragment {
            val fragment = CurrencyConverterFragment()
            fragment.setHasOptionsMenu(true)
            val args = Bundle()
            args.putString("title", "Currency Converter")
            fragment.arguments = args
            return fragment
        }
    }
}

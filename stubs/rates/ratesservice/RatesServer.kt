// Stand-in for the daily rates service (floatrates' daily JSON), which can't be reached here: a small
// HTTP server on loopback. GET /daily/{code}.json answers, for every other currency in its table,
// rate (units of that currency for one unit of {code}) and inverseRate, computed from each
// currency's units per U.S. dollar. The table is a CSV (code,numericCode,name,perUsd): stubs/rates.csv,
// or the file that the system property rates.table names. A code that the table lacks answers 404.
package ratesservice

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class RatesServer(table: File = File(System.getProperty("rates.table", "stubs/rates.csv"))) {

    private class Currency(val code: String, val numericCode: String, val name: String, val perUsd: Double)

    private val currencies = table.readLines().drop(1).filter { it.isNotBlank() }.map { line ->
        val f = line.split(",").map { it.trim() }
        Currency(f[0].uppercase(), f[1], f[2], f[3].toDouble())
    }

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The base URL to give the app as rates.url. */
    val url: String
        get() = "http://${server.address.address.hostAddress}:${server.address.port}/daily/"

    init {
        server.createContext("/daily/") { exchange -> answer(exchange) }
    }

    fun start(): RatesServer {
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val code = exchange.requestURI.path.removePrefix("/daily/").removeSuffix(".json").uppercase()
        val body = daily(code)?.toByteArray()
        if (body == null) {
            exchange.sendResponseHeaders(404, -1)
        } else {
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
        }
        exchange.close()
    }

    /** The daily JSON for one base currency, or null when the table lacks it. */
    private fun daily(code: String): String? {
        val base = currencies.find { it.code == code } ?: return null
        val date = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC))
        val entries = currencies.filter { it !== base }.associate { c ->
            c.code.lowercase() to mapOf(
                    "code" to c.code, "alphaCode" to c.code, "numericCode" to c.numericCode, "name" to c.name,
                    "rate" to c.perUsd / base.perUsd, "date" to date, "inverseRate" to base.perUsd / c.perUsd)
        }
        return Gson().toJson(entries)
    }
}

package unnamed;

import android.content.SharedPreferences;
import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceScreen;
import eu.kanade.tachiyomi.source.ConfigurableSource;
import eu.kanade.tachiyomi.source.model.Filter;
import eu.kanade.tachiyomi.source.model.FilterList;
import eu.kanade.tachiyomi.source.model.MangasPage;
import eu.kanade.tachiyomi.source.model.Page;
import eu.kanade.tachiyomi.source.model.SChapter;
import eu.kanade.tachiyomi.source.model.SManga;
import eu.kanade.tachiyomi.source.online.HttpSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The source that the host app loads. Every operation is one POST to the site's GraphQL API; the
 * variables go out through the serializers and the answer's data comes back through them.
 */
public final class Program extends HttpSource implements ConfigurableSource {
   private static final MediaType JSON = MediaType.get("application/json");
   private static final int PER_PAGE = 10;
   private static final String API_ADDRESS = "api_address";

   // One query serves the popular list, the text search and the tag browse: each sends only its
   // own variables, and the others stay null.
   private static final String TITLE_LIST_QUERY = "query($perPage: Int!, $pageNumber: Int!, $field: String, $isAdult: Boolean, $name: String, $authorName: String, $tagName: String, $tag_slug: String) {"
         + " listTitle(perPage: $perPage, pageNumber: $pageNumber, field: $field, isAdult: $isAdult, name: $name, authorName: $authorName, tagName: $tagName, tag_slug: $tag_slug) {"
         + " edges { node { name slug title_cover { key origin_key } } } pageInfo { totalPage currentPage } } }";
   private static final String TITLE_QUERY = "query($titleSlug: String!) { getTitle(titleSlug: $titleSlug) {"
         + " name description title_cover { key origin_key } authors { name } genres { name } label { publisher { name } } tags { name } } }";
   private static final String VOLUME_LIST_QUERY = "query($titleSlug: String!) { listVolume(titleSlug: $titleSlug) {"
         + " edges { node { name slug volume_consumption_coin { consumption_coin } } } } }";

   @Override
   public String getName() {
      return "Program";
   }

   // The site's address is a setting, so no address is written into the code.
   @Override
   public String getBaseUrl() {
      return this.getSourcePreferences().getString(API_ADDRESS, "");
   }

   @Override
   public void setupPreferenceScreen(PreferenceScreen screen) {
      EditTextPreference apiAddress = new EditTextPreference(screen.getContext());
      apiAddress.setKey(API_ADDRESS);
      apiAddress.setTitle("API address");
      screen.addPreference(apiAddress);
   }

   @Override
   public FilterList getFilterList() {
      return new FilterList(new TagFilter());
   }

   @Override
   protected Request popularMangaRequest(int page) {
      // The app counts pages from 1, the site from 0.
      return this.graphQlRequest(TITLE_LIST_QUERY, PopularVariablesSerializer.INSTANCE, new PopularVariables(PER_PAGE, page - 1, "popularity", null));
   }

   @Override
   protected MangasPage popularMangaParse(Response response) throws IOException {
      ListTitle list = ((SeriesResponse) this.data(response, SeriesResponseSerializer.INSTANCE)).getListTitle();
      List<SManga> mangas = new ArrayList<>(list.getEdges().size());
      for (Edge edge : list.getEdges()) {
         Node node = edge.getNode();
         SManga manga = SManga.Companion.create();
         manga.setUrl(node.getSlug());
         manga.setTitle(node.getName());
         manga.setThumbnail_url(this.thumbnail(node.getTitleCover()));
         mangas.add(manga);
      }
      return new MangasPage(mangas, list.getPageInfo().hasNextPage());
   }

   @Override
   protected Request searchMangaRequest(int page, String query, FilterList filters) {
      String tagSlug = "";
      for (Filter<?> filter : filters) {
         if (filter instanceof TagFilter) {
            tagSlug = ((TagFilter) filter).getSelectedValue();
         }
      }
      // A chosen tag browses that tag alone; the site matches the text against title, author and
      // tag names otherwise.
      if (!tagSlug.isEmpty()) {
         return this.graphQlRequest(TITLE_LIST_QUERY, TagFilterVariablesSerializer.INSTANCE, new TagFilterVariables(tagSlug, PER_PAGE, page - 1));
      }
      return this.graphQlRequest(TITLE_LIST_QUERY, SearchVariablesSerializer.INSTANCE, new SearchVariables(query, query, query, PER_PAGE, page - 1, "popularity", null));
   }

   @Override
   protected MangasPage searchMangaParse(Response response) throws IOException {
      return this.popularMangaParse(response);
   }

   @Override
   protected Request mangaDetailsRequest(SManga manga) {
      return this.graphQlRequest(TITLE_QUERY, DetailsVariablesSerializer.INSTANCE, new DetailsVariables(manga.getUrl()));
   }

   @Override
   protected SManga mangaDetailsParse(Response response) throws IOException {
      DetailsTitle title = ((DetailsResponse) this.data(response, DetailsResponseSerializer.INSTANCE)).getTitle();
      SManga manga = SManga.Companion.create();
      manga.setTitle(title.getName());
      manga.setAuthor(CollectionsKt.joinToString(title.getAuthors(), ", ", "", "", -1, "...", NameSelector.INSTANCE));
      // A genre without a name has nothing to show, so only named genres go before the tags.
      List<NamedItem> genres = new ArrayList<>();
      for (Genre genre : title.getGenres()) {
         if (genre.getName() != null) {
            genres.add(genre);
         }
      }
      genres.addAll(title.getTags());
      manga.setGenre(CollectionsKt.joinToString(genres, ", ", "", "", -1, "...", TitleSelector.INSTANCE));
      String description = title.getDescription();
      Publisher publisher = title.getLabel() == null ? null : title.getLabel().getPublisher();
      if (publisher != null && publisher.getName() != null) {
         description = description == null ? publisher.getName() : description + "\n" + publisher.getName();
      }
      manga.setDescription(description);
      manga.setThumbnail_url(this.thumbnail(title.getTitleCover()));
      return manga;
   }

   @Override
   protected Request chapterListRequest(SManga manga) {
      return this.graphQlRequest(VOLUME_LIST_QUERY, DetailsVariablesSerializer.INSTANCE, new DetailsVariables(manga.getUrl()));
   }

   @Override
   protected List<SChapter> chapterListParse(Response response) throws IOException {
      ListVolume volumes = ((ChapterResponse) this.data(response, ChapterResponseSerializer.INSTANCE)).getListVolume();
      List<SChapter> chapters = new ArrayList<>(volumes.getEdges().size());
      for (ChapterEdge edge : volumes.getEdges()) {
         ChapterNode node = edge.getNode();
         SChapter chapter = SChapter.Companion.create();
         chapter.setUrl(node.getSlug());
         // A volume that costs coins is marked, since it can't be read until it is bought.
         chapter.setName(node.getVolumeConsumptionCoin().getConsumptionCoin() > 0 ? "🔒 " + node.getName() : node.getName());
         chapters.add(chapter);
      }
      return chapters;
   }

   @Override
   protected Request pageListRequest(SChapter chapter) {
      throw new UnsupportedOperationException("Not used");
   }

   @Override
   protected List<Page> pageListParse(Response response) {
      throw new UnsupportedOperationException("Not used");
   }

   // The cover's key, else its original's, is a path under the site's address.
   private String thumbnail(TitleCover cover) {
      if (cover == null) {
         return null;
      }
      String key = cover.getKey() != null ? cover.getKey() : cover.getOriginKey();
      return key == null ? null : this.getBaseUrl() + "/" + key;
   }

   private <T> Request graphQlRequest(String query, SerializationStrategy<T> serializer, T variables) {
      Map<String, JsonElement> body = new LinkedHashMap<>();
      body.put("query", JsonElementKt.JsonPrimitive(query));
      body.put("variables", Json.Default.encodeToJsonElement(serializer, variables));
      return new Request.Builder().url(this.getBaseUrl() + "/graphql").post(RequestBody.create(new JsonObject(body).toString(), JSON)).build();
   }

   // The answer holds either data or errors; the first error's message is what the user sees.
   private <T> T data(Response response, DeserializationStrategy<T> deserializer) throws IOException {
      JsonObject answer = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(response.body().string()));
      JsonElement errors = answer.get("errors");
      if (errors != null) {
         JsonObject first = JsonElementKt.getJsonObject(JsonElementKt.getJsonArray(errors).get(0));
         throw new IOException(JsonElementKt.getJsonPrimitive(first.get("message")).getContent());
      }
      return Json.Default.decodeFromJsonElement(deserializer, answer.get("data"));
   }
}
